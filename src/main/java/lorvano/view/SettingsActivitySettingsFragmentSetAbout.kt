package lorvano.view

import android.content.DialogInterface

// Dialog button listener that does nothing besides letting the dialog close
internal val setAbout: (DialogInterface, Int) -> Unit = { _, _ -> }
