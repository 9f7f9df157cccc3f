package devices;

/**
 * Stand-in for the phone's camera (a device). There is no camera here, so a test or run names the
 * image the camera "sees": {@link #setImage(String)} or the system property {@value #PROPERTY}
 * (a file path). The app's own scanner (com.velrorix.activity.MyCaptureActivity) and photo screens
 * (Camera3Activity, SelectPictureActivity) take their picture from {@link #takePicture()}.
 */
public final class CameraStandIn {

    /** System property naming the image file when no test has set one. */
    public static final String PROPERTY = "camera.image";

    private static volatile String image;

    private CameraStandIn() {
    }

    /** Names the image file the camera sees from now on; null falls back to the property. */
    public static void setImage(String path) {
        image = path;
    }

    /** The path of the image the camera sees, or null when none is named. */
    public static String takePicture() {
        String path = image != null ? image : System.getProperty(PROPERTY);
        return path == null || path.isEmpty() ? null : path;
    }
}
