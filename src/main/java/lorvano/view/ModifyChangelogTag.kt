/*
 * Changelog tag for modify entries, which shows a bold colored Modify: prefix before the entry
 * text.
 */
package lorvano.view

import android.content.Context

import com.michaelflisar.changelog.tags.IChangelogTag

class ModifyChangelogTag internal constructor() : IChangelogTag {

    override fun getXMLTagName() :String{
        return "modify"
    }

    override fun formatChangelogRow(context: Context?, changeText: String?): String {
        return "<font color=\"#0000FF\"><b>Modify: </b></font>$changeText"
    }
}
