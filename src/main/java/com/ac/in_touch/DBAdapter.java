/*
 * Provides one shared connection to an SQLite database copied from the app's assets, and answers
 * lookups that each return a single value. getAdapter builds the only instance, and its
 * constructor stores the directory in the static DB_PATH before open runs the inner helper. The
 * helper's createDataBase copies the asset file named by DATABASE_NAME into that directory, then
 * openDataBase stores a readable handle in the static mDb. Every getE overload reads through mDb
 * and returns the first column of the first matching row, or null when nothing matches, mDb is
 * null or the query throws.
 */
package com.ac.in_touch;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DBAdapter {

	/**
	 * Passed to SQLiteOpenHelper; raising it triggers onUpgrade, which only calls the empty
	 * onCreate, so the table layout comes entirely from the copied asset file.
	 */
	private static final int DATABASE_VERSION = 3;
    
    
    /**
     * Used both as the asset file name and as the file name appended to DB_PATH.
     */
    private static final String DATABASE_NAME = "buddy";
    
    /**
     * Concatenated directly with DATABASE_NAME, so it needs a trailing separator; a path ending in
     * '/' yields that path plus 'buddy'.
     */
    private static String DB_PATH = "";
    
    private final Context adapterContext;
    /**
     * Once set, this instance is returned as is, even after close, so later calls neither reopen
     * the database nor change DB_PATH.
     */
    private static DBAdapter adapter = null;
    private DBAdapter(Context context, String pkg){
    	adapterContext = context;
    	DB_PATH = pkg;
    }
    /**
     * Only the first call's context and pkg take effect; the constructor has to set DB_PATH before
     * open runs, because the existence check and the copy both read it.
     */
    public static DBAdapter getAdapter (Context context, String pkg) {
    	if (null == adapter) {
    		adapter = new DBAdapter(context, pkg);
    		adapter.open();
    	}
    	return adapter;
    }
    
    private DatabaseHelper mDbHelper;
    
    /**
     * Static, so every getE call shares this handle, and the helper's close releases it.
     */
    private static SQLiteDatabase mDb;
   
    private static class DatabaseHelper extends SQLiteOpenHelper 
    {    	
    	Context helperContext;
		DatabaseHelper(Context context) 
        {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
            this.helperContext = context;
        }

		
        @Override
        public void onCreate(SQLiteDatabase db) {
        	
        }
        
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
        {
             onCreate(db);
         }
        
        /**
         * Both branches copy the asset over DB_PATH + DATABASE_NAME, so an existing file there is
         * replaced on each open; when the check fails, getReadableDatabase runs first so the
         * helper opens or creates its own database before the copy.
         */
        public void createDataBase() throws IOException {
            boolean dbExist = checkDataBase();
            if (dbExist) {
                try {
                   copyDataBase();
                } catch (IOException e) {
                    throw new Error("Error copying database");
                }
            } else {
         
                this.getReadableDatabase();
                try {
                    copyDataBase();
                } catch (IOException e) {
                    throw new Error("Error copying database");
                }
            }
        }

        /**
         * Checks whether the database file at DB_PATH can be opened.
         * @return true if it exists, false if it doesn't
         */
        private boolean checkDataBase() {
            SQLiteDatabase checkDB = null;
            try {
                String myPath = DB_PATH + DATABASE_NAME;
                // Opening read-only throws SQLiteException when the file is missing or unreadable,
                // which leaves checkDB null and makes the result false.
                checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
            } catch (SQLiteException e) {
            	e.printStackTrace();
            }
            if (checkDB != null) 
                checkDB.close();
           return checkDB != null;
        }
        
        /**
         * Copies the database from the assets folder to DB_PATH by transferring the byte stream.
         */
        private void copyDataBase() throws IOException {
        	InputStream myInput = helperContext.getAssets().open(DATABASE_NAME);
            String outFileName = DB_PATH + DATABASE_NAME;
            OutputStream myOutput = new FileOutputStream(outFileName);
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, ending the loop, and each write uses only the
            // bytes actually read, so a short last chunk is written as is.
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
            myOutput.close();
            myInput.close();
        }
        
        public void openDataBase() throws SQLException {
            // getReadableDatabase opens the helper's database under DATABASE_NAME in the app's
            // standard database directory, and the handle goes into the static mDb used by getE.
            mDb = this.getReadableDatabase();
        }
        
        @Override
        public synchronized void close() {
                    if(mDb != null)
                        mDb.close();
                    super.close();
        }

    }    
    

    public DBAdapter open() throws SQLException 
    {
        // A new helper is created on every open, but mDb is static, so the latest open replaces
        // the handle all queries use.
        mDbHelper = new DatabaseHelper(adapterContext);
        try {
            mDbHelper.createDataBase();
        } catch (IOException e) {
            // Error is unchecked, so a failed copy leaves open without needing a throws clause.
            throw new Error("Unable to create database");
        }
        try {
            mDbHelper.openDataBase();
        } catch (SQLException e) {
            throw e;
        }
        return this;
    }
    
    public void close() 
    {
        // After this, mDb still refers to a closed database rather than null, so later getE
        // queries throw inside their catch blocks and return null.
        mDbHelper.close();
    }
    

	public String getE(String table, String statement,String  where1,String where2,String x,String y, String val){
		String statement1=null;
		if(mDb!=null){
			try{
				// Values go into the SQL text unquoted, so text values must already be valid SQL
				// literals; table 'pwb159', statement 'rate', x 'cage', y 'page', where1 '5',
				// where2 '10' gives select rate from pwb159 where cage=5 and page=10.
				String str="select "+statement+" from "+table+" where "+x+"="+where1+" and "+y+"="+where2;
				Cursor cursor = mDb.rawQuery(str, null);
				if (cursor != null && cursor.moveToFirst()) {
					// Only the first row's first column is read; extra matches are ignored, and no
					// match leaves null.
					statement1=cursor.getString(0);
                }
				cursor.close();
			}
			catch(Exception ex){
				ex.printStackTrace();
			}
		}
		return statement1;
	}
	public String getE(String table, String statement,String  where1,String where2,String x,String y){
		String statement1=null;
		if(mDb!=null){
			try{
				String str="select "+statement+" from "+table+" where "+x+"="+where1+" and "+y+"="+where2;
				Cursor cursor = mDb.rawQuery(str, null);
				if (cursor != null && cursor.moveToFirst()) {
					statement1=cursor.getString(0);
                }
				cursor.close();
			}
			catch(Exception ex){
				ex.printStackTrace();
			}
		}
		return statement1;
	}
	/**
	 * The int where1 is appended as its decimal text, so this builds the same SQL as the
	 * all-String form.
	 */
	public String getE(String table, String statement,int  where1,String where2,String x,String y){
		String statement1=null;
		if(mDb!=null){
			try{
				String str="select "+statement+" from "+table+" where "+x+"="+where1+" and "+y+"="+where2;
				Cursor cursor = mDb.rawQuery(str, null);
				if (cursor != null && cursor.moveToFirst()) {
					statement1=cursor.getString(0);
                }
				cursor.close();
			}
			catch(Exception ex){
				ex.printStackTrace();
			}
		}
		return statement1;
	}
	/**
	 * Both numeric values are appended as decimal text; 3 and 15 give x=3 and y=15.
	 */
	public String getE(String table, String statement,int  where1,int where2,String x,String y){
		String statement1=null;
		if(mDb!=null){
			try{
				String str="select "+statement+" from "+table+" where "+x+"="+where1+" and "+y+"="+where2;
				Cursor cursor = mDb.rawQuery(str, null);
				if (cursor != null && cursor.moveToFirst()) {
					statement1=cursor.getString(0);
                }
				cursor.close();
			}
			catch(Exception ex){
				ex.printStackTrace();
			}
		}
		return statement1;
	}
	public String getE(String table, String statement,int  plan,int term,int ppt,String age){
		String statement1=null;
		if(mDb!=null){
			try{
				// Unlike the other overloads, the four conditions use bound arguments, each passed
				// as a string; plan 1, term 20, ppt 20 and age '30' bind '1', '20', '20' and '30'.
				String str="select "+statement+" from "+table+" where plan=? and term=? and ppt=? and age = ?";
				Cursor cursor = mDb.rawQuery(str, new String[] { ""+plan, ""+term, ""+ppt, age });
				if (cursor != null && cursor.moveToFirst()) {
					statement1=cursor.getString(0);
                }
				cursor.close();
			}
			catch(Exception ex){
				ex.printStackTrace();
			}
		}
		return statement1;
	}
	// Maps each character of the looked-up rate through the reference key onto the stored value.
	public String getE(String ppt, String age, String statement, int  plan,int  term){
		String statement1="";
		// Looked up in pwb159 with cage set to plan and page set to term; a null result makes the
		// loop below throw, so the method returns an empty string.
		String rate_str = getE("pwb159","rate",""+plan, ""+term,"cage","page");
		// The reference string comes from the fixed row cage=9, page=36 and supplies the index for
		// each character.
		String char_str = getE("pwb159","rate",""+9, ""+36,"cage","page");
    	// The condition values are fixed in the text, so the ppt and age arguments do not change
    	// which row is read.
    	String str = "select "+statement+" from rates where plan=136 and term=10 and ppt=10 and age = 42";
		String en_password = null;
		if(mDb!=null){
			try{
				Cursor cursor = mDb.rawQuery(str, null);
				if (cursor != null && cursor.moveToFirst()) {
					en_password=cursor.getString(0);
                }
				cursor.close();
				int pos = 0;
				// The result has one character per character of rate_str. With rate_str 'ba',
				// char_str 'abc' and a stored value 'xyz', 'b' sits at index 1 and gives 'y', then
				// 'a' at index 0 gives 'x', so the result is 'yx'.
				for(int i=0;i<rate_str.length();i++){
						pos = char_str.indexOf(""+rate_str.charAt(i));
					// A character missing from char_str gives index -1, so charAt throws and the
					// method returns the characters built so far.
					statement1+=en_password.charAt(pos); 
				}
				
			}
			catch(Exception ex){
				ex.printStackTrace();
			}
		}
		return statement1;
	}
}
