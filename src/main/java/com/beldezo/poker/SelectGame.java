/*
 * Menu screen that sends taps to one of five game screens or to the option screen, and asks for
 * confirmation before closing the app on Back. createScreen creates the hit areas, update tests
 * them against the pending Touch, and render draws only the background and shows the ad banner,
 * never the buttons themselves.
 */
package com.beldezo.poker;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.beldezo.poker.FrameWork.SLButton;
import com.beldezo.poker.FrameWork.SLGame;
import com.beldezo.poker.FrameWork.SLScreen;
import com.beldezo.poker.FrameWork.SLSound;
import com.beldezo.poker.FrameWork.SLTexture2D;

public class SelectGame extends SLScreen {

	SLSound ButtonSound;
	
	String Market1="https://market.android.com/details?id=com.beldezo.pokerpro";
	String MarketMoreGame="https://market.android.com/developer?pub=Example Studio";
	
	public SelectGame(SLGame game) {

		super(game);
		
	}

	
	SLTexture2D Background=null;
	SLButton Game1=null;
	SLButton Game2=null;
	SLButton Game3=null;
	SLButton Game4=null;
	SLButton Game5=null;
	
	SLButton Option=null;
	
	@Override
	public void createScreen() {

		Background=new SLTexture2D(this,"selectgame_background",0,0);
		
		Game1=new SLButton(this,270,340,340,90);
		Game2=new SLButton(this,860,340,340,90);
		Game3=new SLButton(this,270,790,340,90);
		Game4=new SLButton(this,860,790,340,90);
		Game5=new SLButton(this,565,565,340,90);
		
		Option=new SLButton(this,60,790,70, 70);
		
		ButtonSound=new SLSound(Game, "snd_button.mp3");
		
	}

	
	@Override
	public void update(float delta) {

		
		if (Touch!=null)
		{
			if (Game1.isTouched(Touch))
			{
				ButtonSound.Play();
				// Screens are picked by name string; each call passes "SelectGame" as the second
				// argument, naming this screen as the caller.
				Game.setScreen("G1.MainScreenG1","SelectGame");
			}
			
			if (Game2.isTouched(Touch))
			{
				ButtonSound.Play();
				Game.setScreen("G2.MainScreenG2","SelectGame");
			}
			
			if (Game3.isTouched(Touch))
			{
				ButtonSound.Play();
				Game.setScreen("G3.MainScreenG3","SelectGame");
			}
			
			if (Game4.isTouched(Touch))
			{
				ButtonSound.Play();
				Game.setScreen("G4.MainScreenG4","SelectGame");
			}
			
			if (Game5.isTouched(Touch))
			{
				ButtonSound.Play();
				Game.setScreen("G5.MainScreenG5","SelectGame");
			}
			if (Option.isTouched(Touch))
			{
				ButtonSound.Play();
				Game.setScreen("OptionScreen","SelectGame");
			}
			
			// Touch is cleared and the inherited Delay reset after every tap, even one that hit no
			// button.
			Touch=null;
			
			Delay=0;
		}
				
	}

	@Override
	public void render(float delta) {


			Game.AdMob.ShowBanner();
			
			Background.render(delta);
			
	}
	
	@Override
	public boolean keyDown(int keyCode)
	{
		if (keyCode==KeyEvent.KEYCODE_BACK)
		{
			
			// The dialog is built on the activity's UI thread, where Android requires dialogs to
			// be created and shown.
			Activity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
						AlertDialog.Builder builder = new AlertDialog.Builder(Activity);
						// Not cancelable, so Back or an outside tap cannot dismiss it; Yes
						// finishes the activity and No only closes the dialog.
						builder.setMessage("Are you sure you want to exit?")
								.setCancelable(false)
								.setPositiveButton("Yes",
										new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int id) {
													Activity.finish();	
											}
										})
								.setNegativeButton("No",
										new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int id) {
													dialog.cancel();
											}
										});
						AlertDialog alert = builder.create();
						alert.show();

					
					
				}
				
			});
			// Returns true at once, before the user answers, so the Back key is consumed here.
			return true;
		}
		
		return false;
	}

	
}
