package lorvano.view.util

import com.google.gson.JsonParser

import retrofit2.HttpException

class ApiError(error: Throwable) {
    var message = "An error occurred"
    var code: Int = 0

    init {
        try {
            if (error is HttpException) {
                val errorBody = error.response()?.errorBody()?.string()
                // If the body is not a JSON object with a message, the exception caught below keeps
                // the default message and code 0.
                message = JsonParser().parse(errorBody).asJsonObject.get("message").asString
                code = error.code()
            } else {
                message = error.message ?: message
            }
        } catch (e: Exception) {
        }
    }
}
