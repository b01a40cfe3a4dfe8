/*
 * An Android service that speaks a text string through TextToSpeech. onCreate builds an engine
 * whose init listener is the service's own onInit. Each onStartCommand reads the "data" extra,
 * moves the current engine into engines, builds a new engine and queues speech on it. When
 * ServiceUtils.ismServiceConnectionUsable returns false, it falls back to another engine built on
 * the application context. onDestroy stops the current engine and shuts down it and every engine
 * kept in engines.
 */
package com.beldenor.business.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import com.beldenor.business.app.LockApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VoiceService extends Service implements TextToSpeech.OnInitListener {
	private static final String TAG = "VoiceService";
	TextToSpeech tts;
	private String data="街券我爱你";
	/**
	 * Goes up at each logged lifecycle event and appears only in log text.
	 */
	private int count=0;
	//之前的播报可能还在排队，销毁时再一起释放
	private final List<TextToSpeech> engines = new ArrayList<>();
	@Override
	public void onCreate() {
		super.onCreate();
		Log.e(TAG, "onCreate  count="+(count++));
		// This engine speaks whatever data holds at the moment its init finishes, through onInit
		// below.
		tts = new TextToSpeech(LockApplication.appContext, this);

	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.e(TAG, "onStartCommand  count="+(count++));
		if(intent!=null){
			// Overwrites data with the extra; if the intent lacks "data", getStringExtra returns
			// null.
			data =  intent.getStringExtra("data");
		}
		Log.e("onStartCommand", data);
		// Keeps the previous engine so onDestroy can shut it down; on the first call this is the
		// engine from onCreate.
		engines.add(tts);
		tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
				Log.e(TAG,"onInit code="+status+"  count="+(count++));
                if (status == TextToSpeech.SUCCESS) {
                    // The two calls run in order, with Chinese requested last.
                    tts.setLanguage(Locale.US);
                    tts.setLanguage(Locale.CHINESE);
                }
            }
        });
		tts.setPitch(1.0f);  //设置音调
		tts.setSpeechRate(1.0f);//设置语速
		// In the true branch, speech is queued on the new engine right away; QUEUE_ADD appends it
		// after anything already queued on that engine.
		if(ServiceUtils.ismServiceConnectionUsable(tts)) {
			Log.e(TAG, "onStartCommand  ServiceConnection=true      speak  count=" + (count++));
			tts.speak(data, TextToSpeech.QUEUE_ADD, null);
		}else{
			Log.e(TAG, "onStartCommand  ServiceConnection=false  count=" + (count++));
			// The rejected engine is shut down here and is not added to engines.
			tts.shutdown();
			tts = new TextToSpeech(LockApplication.appContext, new TextToSpeech.OnInitListener() {
				@Override
				public void onInit(int status) {
					Log.e(TAG,"onInit code="+status+"  count="+(count++));
					if (status == TextToSpeech.SUCCESS) {
						tts.setLanguage(Locale.US);
						tts.setLanguage(Locale.CHINESE);
						tts.setPitch(1.0f);  //设置音调
						tts.setSpeechRate(1.0f);//设置语速
						Log.e(TAG, "onStartCommand  ServiceConnection=false  onInit      speak  count=" + (count++));
						tts.speak(data, TextToSpeech.QUEUE_ADD, null);
					}
				}
			});
			tts.setPitch(1.0f);  //设置音调
			tts.setSpeechRate(1.0f);//设置语速
			Log.e(TAG, "onStartCommand  ServiceConnection=false      speak  count=" + (count++));
			tts.speak(data, TextToSpeech.QUEUE_ADD, null);
		}
		// Returns the default start mode from Service.
		return super.onStartCommand(intent, flags, startId);
	}



	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * Serves only the engine built in onCreate; engines from onStartCommand use their own
	 * anonymous listeners.
	 */
	@Override
	public void onInit(int status) {
		Log.e(TAG,"onInit code="+status+"  count="+(count++));
		if (status == TextToSpeech.SUCCESS) {
			tts.setLanguage(Locale.US);
			tts.setLanguage(Locale.CHINESE);
			tts.setPitch(1.0f);  //设置音调
			tts.setSpeechRate(1.0f);//设置语速
			Log.e(TAG,"onInit speak  count="+(count++));
			tts.speak(data, TextToSpeech.QUEUE_ADD, null);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Only the current engine is stopped before release; the kept engines are shut down
		// without stop.
		tts.stop();
		tts.shutdown();
		for (TextToSpeech engine : engines) {
			engine.shutdown();
		}
	}
}
