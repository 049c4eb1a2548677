/*
 * Feeds a list of user-name strings to an adapter view and shows each one as a plain text row.
 * getCount, getItem and getView all read listUsers, a public list that a caller can change and
 * then announce with updateList.
 */
package lorvano.adapter

import lorvano.ninedash.R

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class AdapterUserChip(context: Context, userList: MutableList<String>)
    : ArrayAdapter<String>(context, R.layout.item_chip, userList) {

    private val layoutResource: Int = android.R.layout.simple_list_item_1
    var listUsers: MutableList<String> = userList

    override fun getCount(): Int {
        return listUsers.size
    }

    override fun getItem(position: Int): String {
        return listUsers[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses the recycled view when one is given; otherwise it inflates the platform one-line
        // layout, whose root is a TextView.
        val view: TextView = (convertView
                ?: LayoutInflater.from(context).inflate(layoutResource, parent, false)) as TextView
        view.text = listUsers[position]
        return view
    }

    fun updateList() {
        notifyDataSetChanged()
    }
}
