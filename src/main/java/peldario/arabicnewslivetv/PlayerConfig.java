package peldario.arabicnewslivetv;

public class PlayerConfig {
    /**
     * Copied once when PlayerConfig is first initialized; later KEY_ changes are not seen.
     */
    public static final String API_KEY = MainActivity.KEY_;

    PlayerConfig() {
    }
}
