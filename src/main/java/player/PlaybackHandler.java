package player;

import android.media.MediaPlayer;
import android.os.Message;

import App.base.common.AppContextHolder;

import app.weather.home.feature.audio.handler.MessageHandler;
import app.player.AudioPlayer;

public class PlaybackHandler implements MediaPlayer.OnPreparedListener, MessageHandler.Callback {

    public MessageHandler handler;

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            MediaPlayer audioPlayer = AudioPlayer.getInstance(AppContextHolder.getContext()).getPlayer();
            if (audioPlayer != null && !audioPlayer.isPlaying()) {
                audioPlayer.start();
            }
        }
    }

    public PlaybackHandler() {
        handler = new MessageHandler(this);
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        player.start();
        handler.sendEmptyMessageDelayed(0, 2000L);
    }
}
