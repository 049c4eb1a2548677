/*
 * Gives DataScooter a Gson JSON extension, compiled into class UserKt.
 */
@file:JvmName("UserKt")

package lorvano.view.model

import com.google.gson.Gson

fun DataScooter.toJson(): String {
    return Gson().toJson(this)
}
