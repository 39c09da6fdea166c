// Stand-in for me.shetj.recorder.core.BaseRecorder (SheTieJun Mp3Recorder, JitPack, not served; the real
// one records the microphone through native LAME). There is no microphone here: this recorder keeps the
// recording clock (pauses excluded), drives the RecordListener on the main thread in the real order
// (onStart, onRecording every 100 ms, onPause/onResume, onSuccess or onReset), and on complete() writes
// a valid silent MP3 of the recorded length (MPEG-1 Layer III, 32 kbit/s, 44.1 kHz, mono) to the output
// path. Reaching the maximum time completes by itself (onSuccess with isAutoComplete = true).
package me.shetj.recorder.core;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BaseRecorder {
    private static final long TICK_MS = 100;
    private static final int IDLE = 0, RECORDING = 1, PAUSED = 2;
    /** One silent frame: header FF FB 10 C4 (MPEG-1 L3, 32 kbit/s, 44.1 kHz, mono), zero side info and data. */
    private static final int FRAME_BYTES = 104;
    private static final double FRAME_MS = 1152 * 1000.0 / 44100;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final RecordListener listener;
    private final long maxTime;
    private String outputFile;
    private boolean append;
    private int state = IDLE;
    private long recordedMs;
    private long segmentStart;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (state != RECORDING) return;
            long time = duration();
            if (listener != null) listener.onRecording(time, 0);
            if (maxTime > 0 && time >= maxTime) {
                finish(true);
            } else {
                main.postDelayed(this, TICK_MS);
            }
        }
    };

    public BaseRecorder(RecordListener listener, long maxTime) {
        this.listener = listener;
        this.maxTime = maxTime;
    }

    public BaseRecorder setOutputFile(String path, boolean isContinue) {
        this.outputFile = path;
        this.append = isContinue;
        return this;
    }

    public boolean isActive() {
        return state != IDLE;
    }

    public void start() {
        if (state != IDLE) return;
        if (outputFile == null) {
            post(() -> listener.onError(new IllegalStateException("output file is not set")));
            return;
        }
        state = RECORDING;
        recordedMs = 0;
        segmentStart = SystemClock.uptimeMillis();
        post(() -> listener.onStart());
        main.postDelayed(tick, TICK_MS);
    }

    public void pause() {
        if (state != RECORDING) return;
        recordedMs += SystemClock.uptimeMillis() - segmentStart;
        state = PAUSED;
        main.removeCallbacks(tick);
        post(() -> listener.onPause());
    }

    public void resume() {
        if (state != PAUSED) return;
        segmentStart = SystemClock.uptimeMillis();
        state = RECORDING;
        post(() -> listener.onResume());
        main.postDelayed(tick, TICK_MS);
    }

    public void complete() {
        if (state == IDLE) return;
        finish(false);
    }

    public void reset() {
        main.removeCallbacks(tick);
        state = IDLE;
        recordedMs = 0;
        post(() -> listener.onReset());
    }

    private long duration() {
        return state == RECORDING ? recordedMs + SystemClock.uptimeMillis() - segmentStart : recordedMs;
    }

    private void finish(boolean auto) {
        long time = duration();
        main.removeCallbacks(tick);
        state = IDLE;
        final String path = outputFile;
        try {
            writeSilentMp3(path, time, append);
            post(() -> listener.onSuccess(auto, path, time));
        } catch (IOException e) {
            post(() -> listener.onError(e));
        }
    }

    private static void writeSilentMp3(String path, long timeMs, boolean append) throws IOException {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null) dir.mkdirs();
        byte[] frame = new byte[FRAME_BYTES];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x10;
        frame[3] = (byte) 0xC4;
        long frames = Math.max(1, Math.round(timeMs / FRAME_MS));
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file, append))) {
            for (long i = 0; i < frames; i++) out.write(frame);
        }
    }

    private void post(Runnable r) {
        if (listener != null) main.post(r);
    }
}
