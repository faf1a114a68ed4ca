/*
 * Runnable that performs one player operation on a PlayerController, chosen by the taskType given
 * at construction. Type 0 creates and wires a PlayerHolder, and type 1 starts a prepared player
 * and notifies listeners. Types 2 to 4 send handler messages, and type 5 is a progress poll that
 * reschedules itself and also detects stalls. Type 6 releases the handler, and any other value
 * pauses. All state lives in the controller and is reached through its static accessors, so every
 * task built with the same controller shares it.
 */
package fever;

import com.bytedance.sdk.component.qsH.YFl.YFl;
import com.bytedance.sdk.component.utils.bZ;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class MediaPlayerTask implements Runnable {

    public final int taskType;
    public final PlayerController player;

    public MediaPlayerTask(PlayerController player, int taskType) {
        this.taskType = taskType;
        this.player = player;
    }

    @Override
    public final void run() {
        int i = this.taskType;
        PlayerController mediaplayer = player;
        // Case 0 acts only when no player exists yet, so running it twice never replaces a live
        // player.
        switch (i) {
            case 0:
                if (PlayerController.getMediaPlayer(mediaplayer) == null) {
                    try {
                        // A failure to construct the holder is swallowed, and the null check below
                        // then exits with the controller unchanged.
                        PlayerController.setMediaPlayer(mediaplayer, new PlayerHolder());
                    } catch (Throwable throwable) {
                        throwable.getMessage();
                    }
                    if (PlayerController.getMediaPlayer(mediaplayer) == null) {
                        return;
                    }
                    PlayerController.getMediaPlayer(mediaplayer);
                    PlayerController.setPlayerTag(mediaplayer, "0");
                    // The controller itself becomes each of the seven listeners set below, so
                    // every one of those player callbacks routes back to it.
                    PlayerHolder player = (PlayerHolder) PlayerController.getMediaPlayer(mediaplayer);
                    player.preparedListener = mediaplayer;
                    player = (PlayerHolder) PlayerController.getMediaPlayer(mediaplayer);
                    player.completionListener = mediaplayer;
                    player = (PlayerHolder) PlayerController.getMediaPlayer(mediaplayer);
                    player.errorListener = mediaplayer;
                    player = (PlayerHolder) PlayerController.getMediaPlayer(mediaplayer);
                    player.bufferingUpdateListener = mediaplayer;
                    player = (PlayerHolder) PlayerController.getMediaPlayer(mediaplayer);
                    player.seekCompleteListener = mediaplayer;
                    player = (PlayerHolder) PlayerController.getMediaPlayer(mediaplayer);
                    player.infoListener = mediaplayer;
                    player = (PlayerHolder) PlayerController.getMediaPlayer(mediaplayer);
                    player.videoSizeChangedListener = mediaplayer;
                    try {
                        player = (PlayerHolder) PlayerController.getMediaPlayer(mediaplayer);
                        // Looping is switched off. A failure here is ignored and does not stop the
                        // released flag from being cleared next.
                        player.mediaPlayer.setLooping(false);
                    } catch (Throwable e){}
                    // The controller is marked usable again only after a player has been created
                    // and wired.
                    PlayerController.setReleased(mediaplayer, false);
                    return;
                }
            break;
            case 1:
                // Start is attempted only when the player is prepared and exists; otherwise this
                // case does nothing.
                if (mediaplayer.isPrepared() && PlayerController.getMediaPlayer(mediaplayer) != null) {
                    try {
                        PlayerHolder player = (PlayerHolder) PlayerController.getMediaPlayer(mediaplayer);
                        player.mediaPlayer.start();
                        Iterator iterator = PlayerController.getListeners(mediaplayer).iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            WeakReference weakreference = (WeakReference) iterator.next();
                            // Listeners are held through weak references. Null entries and cleared
                            // references are skipped, not removed.
                            if (weakreference != null && weakreference.get() != null) {
                                ((PlayerListener) weakreference.get()).onPlayStarted(mediaplayer);
                            }
                        } while (true);
                        // State 206 is set only after every live listener has been told. An
                        // exception from start or from a listener skips it.
                        PlayerController.setPlayerState(mediaplayer, 206);
                    } catch (Throwable throwable1) {
                        throwable1.getMessage();
                    }
                    return;
                }
            break;
            case 2:
                // Types 2 and 3 both send message 101, and type 4 sends 104. With no handler these
                // cases reach break and do nothing.
                if (PlayerController.getHandler(mediaplayer) != null) {
                    PlayerController.getHandler(mediaplayer).sendEmptyMessage(101);
                    return;
                }
            break;
            case 3:
                if (PlayerController.getHandler(mediaplayer) != null) {
                    PlayerController.getHandler(mediaplayer).sendEmptyMessage(101);
                    return;
                }
            break;
            case 4:
                if (PlayerController.getHandler(mediaplayer) != null) {
                    PlayerController.getHandler(mediaplayer).sendEmptyMessage(104);
                    return;
                }
            break;
            case 5:
                if (PlayerController.getMediaPlayer(mediaplayer) == null) {
                    return;
                }
                // The lastPosition value 0x8000000000000000L is Long.MIN_VALUE and means no
                // earlier sample exists. In that case the stall check is skipped and this poll
                // only records the position.
                long l = mediaplayer.getCurrentPosition();
                // A position that does not move while playing counts as a stall; 400 ms of it reports buffering.
                if (l > 0L && mediaplayer.isPlaying() && PlayerController.getLastPosition(mediaplayer) != 0x8000000000000000L) {
                    try {
                        // When the position has moved and a stall was reported, the stall duration
                        // is added to the total and info 702 is sent. The stall duration and
                        // buffering flag reset either way.
                        if (PlayerController.getLastPosition(mediaplayer) != l) {
                            if (PlayerController.isBuffering(mediaplayer)) {
                                long l1 = PlayerController.getTotalStallDuration(mediaplayer);
                                long offset = PlayerController.getStallDuration(mediaplayer) + l1;
                                PlayerController.setTotalStallDuration(mediaplayer, offset);
                                PlayerController.notifyInfo(mediaplayer, 702, 800);
                                PlayerController.getTotalStallDuration(mediaplayer);
                                PlayerController.getStallCount(mediaplayer);
                            }
                            PlayerController.setStallDuration(mediaplayer, 0L);
                            PlayerController.setBuffering(mediaplayer, false);
                        } else {
                            // Each frozen poll adds one progress interval to the stall duration.
                            // With a 200 ms interval the sums are 200, then 400, and the third
                            // frozen poll sees 400, sends 701 and sets buffering. The buffering
                            // flag then keeps 701 from repeating.
                            if (!PlayerController.isBuffering(mediaplayer) && PlayerController.getStallDuration(mediaplayer) >= 400L) {
                                PlayerController.notifyInfo(mediaplayer, 701, 800);
                                PlayerController.setBuffering(mediaplayer, true);
                            }
                            long timeout = PlayerController.getProgressInterval(mediaplayer);
                            long position = PlayerController.getStallDuration(mediaplayer);
                            timeout += position;
                            PlayerController.setStallDuration(mediaplayer, timeout);
                        }
                    } catch (Throwable throwable2) {
                        throwable2.getMessage();
                    }
                }
                long totalbuffer = mediaplayer.getDuration();
                // Progress is reported only when the duration is positive and the position has
                // changed. lastPosition is updated here, after the stall check above has compared
                // against the old value.
                if (totalbuffer > 0L) {
                    if (PlayerController.getLastPosition(mediaplayer) != l) {
                        PlayerController.notifyProgress(mediaplayer, l, mediaplayer.getDuration());
                    }
                    PlayerController.setLastPosition(mediaplayer, l);
                }
                // On completion a final duration/duration progress is sent and polling stops,
                // because the task is not posted again.
                if (mediaplayer.isCompleted()) {
                    PlayerController.notifyProgress(mediaplayer, mediaplayer.getDuration(), mediaplayer.getDuration());
                    return;
                }
                if (PlayerController.getHandler(mediaplayer) != null) {
                    // Posts this same task again after the progress interval. The loop ends on
                    // completion, on a missing player, or when no handler is left.
                    PlayerController.getHandler(mediaplayer).postDelayed(this, PlayerController.getProgressInterval(mediaplayer));
                    return;
                }
            break;
            case 6:
                // The handler is passed to YFl.YFl() only if it has a looper. The reference is
                // then cleared, so later tasks of types 2 to 5 find no handler.
                if (PlayerController.getHandler(mediaplayer) == null || PlayerController.getHandler(mediaplayer).getLooper() == null) {
                    return;
                }
                try {
                    YFl.YFl().YFl(PlayerController.getHandler(mediaplayer));
                    PlayerController.setHandler(mediaplayer, (bZ) null);
                    return;
                } catch (Throwable throwable3) {
                    return;
                }
            default:
                try {
                    // On a null holder, reading its mediaPlayer throws, and the catch leaves the
                    // state and playing flag untouched. Otherwise the player pauses, state becomes
                    // 207 and playing is cleared.
                    PlayerHolder player1 = (PlayerHolder) PlayerController.getMediaPlayer(mediaplayer);
                    player1.mediaPlayer.pause();
                    PlayerController.setPlayerState(mediaplayer, 207);
                    PlayerController.setPlaying(mediaplayer, false);
                } catch (Throwable e) {}
                break;
        }
    }
}
