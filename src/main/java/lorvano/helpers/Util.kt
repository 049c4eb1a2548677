/*
 * Opens a mail app addressed to a fixed support address, with the caller's subject and body filled
 * in. If the device has no app that can take the request, the user sees a short toast instead.
 */
package lorvano.helpers

import lorvano.ninedash.R

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

object Util {

    /**
     * Opens the mail chooser with the support address, the subject and the body given.
     */
    fun sendEmail(context: Context, subject: String, body: String) {
        try {
            // ACTION_SENDTO with a mailto URI matches only apps that handle mailto, so non-mail
            // sharing apps are left out of the chooser.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "support@example.com", null))
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            intent.putExtra(Intent.EXTRA_TEXT, body)
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.title_send_mail)))
        } catch (ex: ActivityNotFoundException) {
            // Only ActivityNotFoundException is caught. Any other exception from startActivity
            // reaches the caller.
            Toast.makeText(context, context.getString(R.string.contact_me_error_no_client_mail), Toast.LENGTH_SHORT).show()
        }
    }
}
