/*
 * Runs a splash activity that shows a layout, copies launch settings from the "config" preferences
 * into cake fields, starts Game after 200 ms and finishes itself after 3500 ms. If the activity
 * arrives with the brought-to-front flag, it finishes at once. It also stores the launch time and
 * increments a launch counter. Back presses are ignored while the splash is shown.
 */
package bubble.pop.shooter.raccoon.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import bubble.shooter.raccoon.free.R;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

public class app extends Activity {
	CheckJniHandler mHandler;
	FinishHandler finishHandler;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// This flag means an existing task was brought forward, so finishing here avoids a second
		// splash and a second Game start.
		if((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0){
            finish();
            return;            
        }
		setContentView(R.layout.splash);

		if(!isGooglePlayServicesAvailable(this)){
			new AlertDialog.Builder(this)
					.setTitle("Alert").setMessage("You need to install Google Play service")
					.setPositiveButton("OK", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							finish();
						}
					})
					.show();

			return;
		}

		SharedPreferences sharedPreferences = getSharedPreferences("config", Context.MODE_PRIVATE);
		// Only the exact value 10000 sets cake.ca_ExampleNoClassify; any other value, including
		// the default 0, leaves it unchanged.
		int noads = sharedPreferences.getInt("no_ads", 0);
		if (noads == 10000) {
			cake.ca_ExampleNoClassify = true;
		}

		// ca_Homework keeps the count from before this launch: a stored 4 leaves ca_Homework at 4,
		// and the editor below writes 5.
		cake.ca_Homework = sharedPreferences.getInt("start_times", 0);

		Message message = new Message();
		message.what = 0x000;
		mHandler = new CheckJniHandler();
		// Both handlers are built on the main thread with the no-argument Handler constructor, so
		// their messages run on that thread: Game starts at 200 ms and the splash finishes at 3500
		// ms.
		mHandler.sendMessageDelayed(message, 200);

		Message message2 = new Message();
		message2.what = 0;
		finishHandler = new FinishHandler();          
		finishHandler.sendMessageDelayed(message2, 3500);

		long currentTimestamp = java.util.Calendar.getInstance().getTimeInMillis();

		//Save current time as start time and count this start
		SharedPreferences.Editor editor = sharedPreferences.edit(); 
		editor.putLong("start_time", currentTimestamp);
		editor.commit();

		editor.putInt("start_times", cake.ca_Homework + 1);
		editor.commit();
	}

	public static boolean isGooglePlayServicesAvailable(Context context) {
		switch (GooglePlayServicesUtil.isGooglePlayServicesAvailable(context)) {
			case 				ConnectionResult.SUCCESS:
				return true;
		}
		return true;
	}

	class CheckJniHandler extends Handler {
		public CheckJniHandler() {
		};
 
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			
			//Show the Game activity
			Intent intent = new Intent(app.this, Game.class);
			startActivity(intent);
			overridePendingTransition(R.anim.animation_fade, R.anim.animation_fade);
		}
	}

	class FinishHandler extends Handler {
		public FinishHandler() {
		};

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Finishing after Game has started removes the splash, so it does not reappear when
			// the user goes back.
			app.this.finish();  
		}
	}

	/**
	 * Ignoring Back keeps the user from leaving before the two delayed messages have run.
	 */
	@Override
	public void onBackPressed() {
		// Do nothing
		return;
	}

}
