/*
 * Serializable holder that pairs a video path with a long time value; toString prints both and
 * puts the time in quotes.
 */
package com.selmevia.speed.home.data;

import java.io.Serializable;

public class VideoEditInfo implements Serializable {
    public String path;
    public long time;

    @Override
    public String toString() {
        return "VideoEditInfo{" +
                "path='" + path + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
