/*
 * Reads and updates a phrase table in an SQLite file under the app's files directory, which
 * copyDatabase copies once from a bundled asset before any query runs. Each query or update
 * reopens the file through openDatabase and closes it afterwards. Rows are read by column position
 * into Phrase objects, with the English and Vietnamese text passed through TextDecoder.decode.
 * Favorites are a '1' or '0' string in the favorite column, and recently viewed phrases are ids in
 * a recentdata table that getRecent joins back to phrases.
 */
package com.pelverix.tienganhthongdung.classes;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.pelverix.tienganhthongdung.c.TextDecoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public final class PhraseDatabase extends SQLiteOpenHelper {
    /**
     * One name serves as the asset name, the copied file's name under databasePath and the helper
     * name passed to the superclass.
     */
    private static String databaseName = "dataenglish";
    private SQLiteDatabase database;
    private String databasePath = "";
    private final Context context;

    public PhraseDatabase(Context context) {
        // Version 1 with no cursor factory. onCreate and onUpgrade are empty, so the tables come
        // only from the copied asset.
        super(context, databaseName, null, 1);
        this.context = context;
        this.databasePath = context.getFilesDir().getPath() + "/";
    }

    /**
     * Opens without the create flag, so a missing or unreadable file raises SQLiteException and
     * gives false. A file that opens is closed at once and counts as present.
     */
    private boolean databaseExists() {
        try {
            SQLiteDatabase opened = SQLiteDatabase.openDatabase(this.databasePath + databaseName, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            opened.close();
            return true;
        } catch (SQLiteException e) {
            return false;
        }
    }

    private void openDatabase() throws SQLException {
        // close() first shuts any connection left by an earlier call, so the check below finds it
        // closed and every operation gets a fresh connection.
        close();
        SQLiteDatabase current = this.database;
        if (current == null || !current.isOpen()) {
            this.database = SQLiteDatabase.openDatabase(this.databasePath + databaseName, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        }
    }

    public final ArrayList<Phrase> getFavorites() {
        ArrayList<Phrase> phrases = new ArrayList<>();
        // Any exception ends the read, and the phrases collected so far are returned, possibly
        // none.
        try {
            openDatabase();
            Cursor cursor = this.database.rawQuery("SELECT * FROM \"phrases\" WHERE favorite = '1' ORDER BY catalog", null);
            // On an empty result moveToFirst leaves the cursor after the last row, so the loop is
            // skipped and an empty list is returned.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                Phrase phrase = new Phrase();
                // Columns are read by position: 0 id, 1 English, 2 Vietnamese, 3 video path, 4
                // favorite flag, 5 catalog.
                phrase.setId(cursor.getInt(0));
                phrase.setEnglish(TextDecoder.decode(cursor.getString(1)));
                phrase.setVietnamese(TextDecoder.decode(cursor.getString(2)));
                phrase.setPathvideo(cursor.getString(3));
                phrase.setFavorite(cursor.getString(4));
                phrase.setCatalog(cursor.getString(5));
                phrases.add(phrase);
                cursor.moveToNext();
            }
            cursor.close();
            close();
        } catch (Exception e) {
        }
        return phrases;
    }

    /**
     * Matches phrases whose tag column contains the given text anywhere, ordered by catalog.
     */
    public final ArrayList<Phrase> searchByTag(String tag) {
        ArrayList<Phrase> phrases = new ArrayList<>();
        try {
            openDatabase();
            Cursor cursor = this.database.rawQuery("SELECT * FROM \"phrases\" WHERE tag LIKE ? ORDER BY catalog", new String[]{"%" + tag + "%"});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                Phrase phrase = new Phrase();
                phrase.setId(cursor.getInt(0));
                phrase.setEnglish(TextDecoder.decode(cursor.getString(1)));
                phrase.setVietnamese(TextDecoder.decode(cursor.getString(2)));
                phrase.setPathvideo(cursor.getString(3));
                phrase.setFavorite(cursor.getString(4));
                phrase.setCatalog(cursor.getString(5));
                // Only this query reads column 6 into the tag field.
                phrase.setTag(cursor.getString(6));
                phrases.add(phrase);
                cursor.moveToNext();
            }
            cursor.close();
            close();
        } catch (Exception e) {
        }
        return phrases;
    }

    /**
     * Builds the WHERE clause from two optional parts: a LIKE match on unsignvietnamese unless the
     * query starts with '#', and an exact catalog match unless catalog is empty.
     */
    public final ArrayList<Phrase> searchPhrases(String query, String catalog) {
        ArrayList<Phrase> phrases = new ArrayList<>();
        try {
            openDatabase();
            ArrayList<String> args = new ArrayList<>();
            String condition;
            // A query starting with "#" does not filter on the text
            if (query.startsWith("#")) {
                condition = "";
            } else {
                condition = "unsignvietnamese LIKE ?";
                args.add("%" + query + "%");
            }
            String catalogCondition;
            if (catalog.length() == 0) {
                catalogCondition = "";
            } else {
                if (condition.length() == 0) {
                    catalogCondition = "catalog = ?";
                } else {
                    catalogCondition = "AND catalog = ?";
                }
                args.add(catalog);
            }
            // With neither part there is no condition to put after WHERE, so an empty list is
            // returned without a query. For example, query '#abc' with catalog '' ends here.
            if (condition.length() == 0 && catalogCondition.length() == 0) {
                return phrases;
            }
            // Example: query 'chao' with catalog '' gives WHERE unsignvietnamese LIKE ? with
            // argument '%chao%'; query '#' with catalog 'an' gives WHERE catalog = ? with argument
            // 'an'.
            Cursor cursor = this.database.rawQuery("SELECT * FROM phrases WHERE " + condition + " " + catalogCondition + " ORDER BY catalog", args.toArray(new String[0]));
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                Phrase phrase = new Phrase();
                phrase.setId(cursor.getInt(0));
                phrase.setEnglish(TextDecoder.decode(cursor.getString(1)));
                phrase.setVietnamese(TextDecoder.decode(cursor.getString(2)));
                phrase.setPathvideo(cursor.getString(3));
                phrase.setFavorite(cursor.getString(4));
                phrase.setCatalog(cursor.getString(5));
                phrases.add(phrase);
                cursor.moveToNext();
            }
            cursor.close();
            close();
        } catch (Exception e) {
        }
        return phrases;
    }

    /**
     * Sets the flag to '1' on the row whose idphrases equals id. Unlike the readers, this does not
     * catch errors, so they reach the caller; removeFavorite does the same with '0'.
     */
    public final void addFavorite(int id) {
        openDatabase();
        this.database.execSQL("UPDATE \"phrases\" SET favorite = '1' WHERE " + "idphrases" + " = " + id);
        close();
    }

    public final ArrayList<Phrase> getRecent() {
        ArrayList<Phrase> phrases = new ArrayList<>();
        try {
            openDatabase();
            // SELECT * lists the phrases columns before the recentdata ones, so positions 0 to 5
            // match the other readers.
            Cursor cursor = this.database.rawQuery("SELECT * FROM \"phrases\", \"recentdata\" WHERE phrases.idphrases = recentdata.idrecent ORDER BY catalog", null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                Phrase phrase = new Phrase();
                phrase.setId(cursor.getInt(0));
                phrase.setEnglish(TextDecoder.decode(cursor.getString(1)));
                phrase.setVietnamese(TextDecoder.decode(cursor.getString(2)));
                phrase.setPathvideo(cursor.getString(3));
                phrase.setFavorite(cursor.getString(4));
                phrase.setCatalog(cursor.getString(5));
                phrases.add(phrase);
                cursor.moveToNext();
            }
            cursor.close();
            close();
        } catch (Exception e) {
        }
        // Returns the rows in reverse catalog order: rows in catalogs a, a, b come back as b, a,
        // a.
        ArrayList<Phrase> reversed = new ArrayList<>();
        for (int index = phrases.size() - 1; index >= 0; index--) {
            reversed.add(phrases.get(index));
        }
        return reversed;
    }

    /**
     * Closes the connection in the field as well as the helper's own.
     */
    @Override
    public final synchronized void close() {
        if (this.database != null) {
            this.database.close();
        }
        super.close();
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final void removeFavorite(int id) {
        openDatabase();
        this.database.execSQL("UPDATE \"phrases\" SET favorite = '0' WHERE " + "idphrases" + " = " + id);
        close();
    }

    /**
     * Copies the bundled asset only when the file cannot be opened, in chunks of 1024 bytes. An
     * IOException partway through closes the streams and deletes the partial file.
     */
    public final void copyDatabase() throws IOException {
        // An existing file is never overwritten; in that case only getReadableDatabase is called.
        if (databaseExists()) {
            getReadableDatabase();
            return;
        }
        InputStream input = this.context.getAssets().open(databaseName);
        String path = this.databasePath + databaseName;
        OutputStream output = new FileOutputStream(path);
        byte[] buffer = new byte[1024];
        try {
            while (true) {
                int read = input.read(buffer);
                // InputStream.read gives -1 at the end of the stream, so the else branch flushes
                // and closes both streams and ends the copy.
                if (read > 0) {
                    output.write(buffer, 0, read);
                } else {
                    output.flush();
                    output.close();
                    input.close();
                    return;
                }
            }
        } catch (IOException e) {
            output.close();
            input.close();
            new File(path).delete();
            throw e;
        }
    }

    public final void addRecent(int id) {
        openDatabase();
        Cursor cursor = this.database.rawQuery("SELECT * FROM \"recentdata\"", null);
        // Once the list holds more than nine entries it is cleared instead of extended
        if (cursor.getCount() <= 9) {
            // Example: with 9 rows and an unseen id, that id becomes the tenth row. With 10 rows
            // the table is emptied and this id is not stored, so the next call starts again from
            // one row.
            boolean isNew = true;
            cursor.moveToFirst();
            while (true) {
                if (cursor.isAfterLast()) {
                    break;
                } else if (id == cursor.getInt(0)) {
                    isNew = false;
                    break;
                } else {
                    cursor.moveToNext();
                }
            }
            if (isNew) {
                this.database.execSQL("INSERT INTO \"recentdata\" VALUES (" + id + ")");
            }
        } else {
            this.database.delete("recentdata", null, null);
        }
        cursor.close();
        close();
    }
}
