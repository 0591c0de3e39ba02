/*
 * Reuses one MediaPlayer, created on the first play, across calls. play restarts it on the current
 * source. release frees it, and the next play then builds a new player.
 */
package app.words.main.media.audio;

import android.media.MediaPlayer;

/** Plays one sound file or URL with a MediaPlayer. */
public class AudioPlayer {
    public MediaPlayer mediaPlayer;
    public String source;

    /** The file path or URL that {@link #play()} plays. */
    public void setSource(String source) {
        this.source = source;
    }

    /** Plays the source from its start; a file that cannot be played is skipped. */
    public void play() {
        if (source == null) {
            return;
        }
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            // reset returns the player to its idle state, so setDataSource is legal whether the
            // player was playing, finished or failed.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(source);
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            // prepareAsync returns at once; playback starts from the prepared listener set above.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
