package com.code.rousseau;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

public class SplashScreen extends Activity
{
	
	private Thread mSplashThread;   
	public static Handler handler = new Handler(); // initialisation du handler
	ImageView loading; // on appel l'image de chargement 
	static Animation loadingAnimation; // on appel l'animation de chargement 
	TextView chargement;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		
		loading = (ImageView) findViewById(R.id.progress); // on appel l'image de chargement  
		chargement=(TextView) findViewById(R.id.chr);
		
		// The rotation is started before the thread so the spinner runs during the wait.
		Animation rotate = AnimationUtils.loadAnimation(this.getBaseContext(), R.anim.rotate);  //on instancie a partir de la famille android l'animation que l'on veut utilisé
		loading.startAnimation(rotate);//inserer l'animation à l'image
		
		 // appel du thread qui va gérer la deuxieme fenetre
		mSplashThread = new SplashThread(this);
        mSplashThread.start();
		
	
	}
	
	@Override
    public boolean onTouchEvent(MotionEvent evt){
            if(evt.getAction() == MotionEvent.ACTION_DOWN){
                    // notifyAll must hold the thread's monitor, the same object the thread waits
                    // on, so a touch ends the three-second wait early.
                    synchronized(mSplashThread){
                            mSplashThread.notifyAll();
                    }
            }
            // Returning true consumes every touch on this screen.
            return true;            
    }
	
	class SplashThread extends Thread {
        private final SplashScreen splashScreen;
        SplashThread(SplashScreen splashScreen) {
                this.splashScreen = splashScreen;
        }
        public void run(){
                try{
                        synchronized(this){
                                // Wait releases the monitor, which lets onTouchEvent wake it; it
                                // also returns after 3000 ms with no touch.
                                wait(3000);//délai de trois seconde avant d'afficher l'autre vue
                                handler.sendEmptyMessage(0);//envoi un message au gestionaire
                                
                        }
                }catch(InterruptedException ex){              
                }             
                // Back during the wait finishes the splash screen; then the main screen stays shut.
                if (isFinishing()) return;
                //va vers la vue principal
                Intent intent = new Intent();
                // The intent is built and started from this background thread using the outer
                // activity as context.
                intent.setClass(splashScreen, Main.class);//appel la vue principlale
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);//utilisation des fondu
                // finish() removes the splash screen, so back from Main does not return to it.
                finish(); // on tue la vue de chargement
        }            
	}

}
