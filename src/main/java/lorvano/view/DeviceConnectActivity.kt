package lorvano.view

/**
 * Request code for the location permission request. It must differ from other request codes
 * handled alongside it.
 */
const val REQUEST_PERMISSION_LOCATION = 23
const val DATASCOOTER = "ARGS_DATASCOOTER"
