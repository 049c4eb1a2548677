package lorvano.view.util

import lorvano.ninedash.R

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window

/**
 * A full-screen dialog with a transparent background that blocks touches while a request runs.
 */
fun Context.dialogTransparent(): Dialog = Dialog(this, android.R.style.Theme_Black).apply {
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    window?.setBackgroundDrawableResource(R.color.transparent)
    setContentView(LayoutInflater.from(this@dialogTransparent).inflate(R.layout.remove_border, null))
}
