package lorvano.core.service.util

object ResourcesUtils {
    // A missing resource throws; a missing class loader gives null
    fun getResourceAsString(resourceId: String): String? =
        this::class.java.classLoader?.let {
            // use closes the reader even when readText throws.
            it.getResourceAsStream(resourceId)
                .bufferedReader()
                .use { reader -> reader.readText() }
        }
}
