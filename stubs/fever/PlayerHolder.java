package fever;

import android.media.MediaPlayer;

/** Stand-in for a Pangle SDK internal (no Pangle SDK here): an Android MediaPlayer and the listeners the controller sets on it. */
public final class PlayerHolder {
    public final MediaPlayer mediaPlayer = new MediaPlayer();
    public Object preparedListener;
    public Object completionListener;
    public Object errorListener;
    public Object bufferingUpdateListener;
    public Object seekCompleteListener;
    public Object infoListener;
    public Object videoSizeChangedListener;
}
