package installations

/**
 * Thrown when the installation could not be registered or its token not fetched.
 */
class InstallationException(message: String? = "Firebase Installations Service is unavailable. Please try again later.") :
    Exception(message)
