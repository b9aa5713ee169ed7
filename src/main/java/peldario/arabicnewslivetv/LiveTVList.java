/*
 * Holds the id, name and video id of one channel, the values that a cell of the channel grid
 * reads.
 */
package peldario.arabicnewslivetv;

/**
 * One channel of the list that the media service sends; only the fields that the grid uses are kept.
 */
public class LiveTVList {
    private int id;
    private String name;
    private String video_id;

    public LiveTVList(int id, String name, String description, String video_id, String image) {
        this.id = id;
        this.name = name;
        this.video_id = video_id;
    }

    /**
     * Boxes the stored int, so the result is never null.
     */
    public Integer getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getVideo_id() {
        return this.video_id;
    }
}
