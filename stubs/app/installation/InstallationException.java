package installation;

/**
 * Stand-in for Firebase's installations exception: registering or refreshing failed.
 */
public class InstallationException extends Exception {
}
