/*
 * Loads up to five raw audio resources into one SoundPool and plays them by slot. The shorter
 * constructors fill unused slots with 0, which also marks a slot as empty for loading and playing.
 * Slot 1 can be played as soon as it finishes loading, and release frees the pool and zeroes every
 * slot so later play calls do nothing.
 */
package app.event;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;

public class SoundPlayer {

  public SoundPool soundPool;
  public int soundId1;
  public int soundId2;
  public int soundId3;
  public int soundId4;
  public int soundId5;

  public SoundPlayer(Context context, int rawId) {
    this(context, false, rawId, 0, 0, 0, 0);
  }

  public SoundPlayer(Context context, boolean play, int rawId) {
    this(context, play, rawId, 0, 0, 0, 0);
  }

  public SoundPlayer(Context context, int rawId, int rawId2) {
    this(context, false, rawId, rawId2, 0, 0, 0);
  }

  public SoundPlayer(Context context, int rawId, int rawId2, int rawId3) {
    this(context, false, rawId, rawId2, rawId3, 0, 0);
  }

  public SoundPlayer(Context context, int rawId, int rawId2, int rawId3, int rawId4) {
    this(context, false, rawId, rawId2, rawId3, rawId4, 0);
  }

  public SoundPlayer(Context context, boolean play, int rawId, int rawId2, int rawId3, int rawId4, int rawId5) {
    // maxStreams equals the number of nonzero ids, e.g. rawId and rawId2 set gives 2. With all
    // five zero the builder rejects 0 streams, the exception is caught, and soundPool stays null.
    int length = 0;
    if (rawId != 0) {
      length++;
    }
    if (rawId2 != 0) {
      length++;
    }
    if (rawId3 != 0) {
      length++;
    }
    if (rawId4 != 0) {
      length++;
    }
    if (rawId5 != 0) {
      length++;
    }
    try {
      soundPool = new SoundPool.Builder()
              .setMaxStreams(length)
              .setAudioAttributes(new AudioAttributes.Builder()
                      .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                      .build())
              .build();
      if (play) {
        // The listener is attached before any load starts, so no completion can be missed.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
          @Override
          public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
            // Fires for each sample that loads; sound 1 plays only once its own sample has
            // loaded.
            if (status == 0 && sampleId == soundId1) playSound1();
          }
        });
      }
      // A zero id skips loading and leaves that slot's sound id at 0.
      if (rawId != 0) soundId1 = soundPool.load(context, rawId, 1);
      if (rawId2 != 0) soundId2 = soundPool.load(context, rawId2, 2);
      if (rawId3 != 0) soundId3 = soundPool.load(context, rawId3, 3);
      if (rawId4 != 0) soundId4 = soundPool.load(context, rawId4, 4);
      if (rawId5 != 0) soundId5 = soundPool.load(context, rawId5, 5);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void playSound1() {
    playSoundId(soundId1);
  }

  public void playSound2() {
    playSoundId(soundId2);
  }

  public void playSound3() {
    playSoundId(soundId3);
  }

  public void playSound4() {
    playSoundId(soundId4);
  }

  public void playSound5() {
    playSoundId(soundId5);
  }

  public final void playSoundId(int soundId) {
    try {
      // Zero means unloaded or released; skipping it keeps play away from the pool that release
      // nulled.
      if (soundId != 0) {
        // Full volume on both channels, priority 1, no loop, normal rate.
        soundPool.play(soundId, 1f, 1f, 1, 0, 1);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void release() {
    try {
      this.soundId1 = 0;
      this.soundId2 = 0;
      this.soundId3 = 0;
      this.soundId4 = 0;
      this.soundId5 = 0;
      // Guarded because a failed constructor leaves soundPool null.
      if (soundPool != null) {
        soundPool.release();
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      this.soundPool = null;
    }
  }
}
