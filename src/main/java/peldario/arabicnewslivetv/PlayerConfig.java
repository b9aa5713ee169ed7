package peldario.arabicnewslivetv;

public class PlayerConfig {
    /**
     * Set again with KEY_ whenever the key response arrives.
     */
    public static String API_KEY = MainActivity.KEY_;

    PlayerConfig() {
    }
}
