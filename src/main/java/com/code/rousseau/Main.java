package com.code.rousseau;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Entry screen listing the menu entries; each row's click is routed back here through onItemClick.
 */
public class Main extends Activity {
    public Main CustomListView = null;
    public ArrayList<ListModel> CustomListViewValuesArr = new ArrayList<ListModel>();
    CustomAdapter adapter;
    ListView list;
    LinearLayout layAd;
    Admob app;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // Load AD
        layAd = (LinearLayout) findViewById(R.id.layad);
        // The cast holds only while the manifest names Admob as the application class.
        app = (Admob) getApplication();
        app.loadAd(layAd);
        
        CustomListView = this;
        
        setListData();
       
                 
        /**************** Create Custom Adapter *********/
        Resources res =getResources();
         list= ( ListView )findViewById( R.id.list );
        adapter = new CustomAdapter( CustomListView, CustomListViewValuesArr, res );
        list.setAdapter( adapter );

    }
    /**
     * Initialize the list view with the information
     */
    public void  setListData()
    { 
    	
        // Get String array from xml resources
        String[] menu = getResources().getStringArray(R.array.menu);
        
        // Each entry must have at least three ':'-separated parts, or parts[1] or parts[2] throws;
        // any parts after the third are ignored.
        for( String entry:menu){
        	// Seperate the strings by ':' into category, uri and name
			String [] parts = entry.split(":");
			
			// Create the list item model
        	final ListModel model = new ListModel();
        	
        	// Store values to the model
        	model.setCat(parts[0]);
        	model.setCatUri(parts[1]);
        	model.setCatName(parts[2]);
        	
        	// add the info to ArrayList
        	CustomListViewValuesArr.add( model );
		}
     }//End of setListData() Method.
    
	/**
	 * mPosition must index CustomListViewValuesArr, which keeps the order of the menu array.
	 */
	public void onItemClick(int mPosition) {
		ListModel tempValues = CustomListViewValuesArr.get(mPosition);

		/* Tag the CategoryList Contents */
		String cat_v = tempValues.getCat().trim();


		// Check what type of list are being clicked and some validation test
		if (cat_v.equals("serie")) {

			// For "serie" the uri part must be an integer string, or parseInt throws and the click
			// fails.
			Intent i = new Intent(Main.this, TestParent.class);

			// Pass the serie title to new activity
			i.putExtra("title", tempValues.getCatName().trim());

			// Pass the serie id to the new activity
			i.putExtra("id", Integer.parseInt(tempValues.getCatUri().trim()));

			// Start activity
			startActivity(i);
		} else if (cat_v.equals("pan")) {
			Intent i = new Intent(Main.this, Pan.class);

			// Pass the serie title to new activity
			i.putExtra("title", tempValues.getCatName().trim());

			i.putExtra("id_name", tempValues.getCatUri().trim());

			// Start activity
			startActivity(i);
		} else if (cat_v.equals("info")) {
		} else {
			// 10 is not LENGTH_SHORT or LENGTH_LONG; it is passed as the duration as it stands.
			Toast.makeText(getBaseContext(),
					"this item are not valide '" + cat_v + "'", 10).show();
		}

	}

    @Override
    protected void onResume() {
    	// Re-attaching on resume moves the shared banner back from whichever activity held it
    	// last.
    	app.loadAd(layAd);
    	super.onResume();
    }

}
