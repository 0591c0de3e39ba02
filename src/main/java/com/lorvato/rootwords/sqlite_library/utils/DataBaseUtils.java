/*
 * Builds an in-memory SQLite copy of the bundled word list, and patches the persistent WordTable
 * from a list of fixes. The constructor and fixWordData both parse their asset through readTsv.
 * The constructor uses the header line as column names, creates wordbean to match, and inserts
 * every later line. Each new instance closes the database made by the one before it, so at most
 * one of these databases stays open.
 */
package com.lorvato.rootwords.sqlite_library.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.lorvato.rootwords.sqlite_library.bean.WordTable;

import org.litepal.LitePal;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The bundled word data. assets/words.tsv (UTF-8, tab-separated, first line the column names,
 * an empty field is NULL) is loaded into the table wordbean of {@link #database}, from which
 * MainActivity copies it into WordTable on first run. assets/word_fixes.tsv lists the data
 * corrections that {@link #fixWordData(Context)} applies to WordTable.
 */
public class DataBaseUtils {
    public static final String WORDS_FILE = "words.tsv";
    public static final String FIXES_FILE = "word_fixes.tsv";

    /** An in-memory database holding the table wordbean. */
    public SQLiteDatabase database;

    /** The last one made: its caller never closes it, so it is kept here and closed by the next. */
    private static SQLiteDatabase lastDatabase;

    public DataBaseUtils(Context context) {
        // The class lock keeps two constructors from both closing and replacing lastDatabase at
        // once. SQLiteDatabase.create(null) makes a database that exists only in memory.
        synchronized (DataBaseUtils.class) {
            if (lastDatabase != null) {
                lastDatabase.close();
            }
            database = lastDatabase = SQLiteDatabase.create(null);
        }
        List<String[]> rows;
        try {
            rows = readTsv(context, WORDS_FILE);
        } catch (IOException e) {
            throw new RuntimeException("cannot read " + WORDS_FILE, e);
        }
        // The first line is the header and supplies the column names. An asset with no non-blank
        // lines leaves rows empty, and this get then throws.
        String[] columns = rows.get(0);
        StringBuilder create = new StringBuilder("CREATE TABLE wordbean (");
        StringBuilder insert = new StringBuilder("INSERT INTO wordbean (");
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < columns.length; i++) {
            String sep = i > 0 ? ", " : "";
            // Every column is TEXT except one named exactly id, which becomes the integer primary
            // key. For example, a header id, word gives CREATE TABLE wordbean with "id" INTEGER
            // PRIMARY KEY and "word" TEXT.
            create.append(sep).append('"').append(columns[i]).append('"')
                    .append(columns[i].equals("id") ? " INTEGER PRIMARY KEY" : " TEXT");
            insert.append(sep).append('"').append(columns[i]).append('"');
            marks.append(sep).append('?');
        }
        database.execSQL(create.append(")").toString());
        // There is one ? per column, so each data row binds its fields by position, and a null
        // field binds as SQL NULL.
        String sql = insert.append(") VALUES (").append(marks).append(")").toString();
        // All inserts run in one transaction and are committed together. If any row throws,
        // setTransactionSuccessful is never reached, endTransaction rolls everything back, and the
        // table stays empty.
        database.beginTransaction();
        try {
            for (int r = 1; r < rows.size(); r++) {
                database.execSQL(sql, rows.get(r));
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Applies the corrections of assets/word_fixes.tsv (columns word, column, value: WordTable's
     * column of that word gets the value; an empty value is NULL) to WordTable. Rerunning it
     * changes nothing more. Throws if the file cannot be read or names an unknown column.
     */
    public static void fixWordData(Context context) throws IOException {
        List<String[]> rows = readTsv(context, FIXES_FILE);
        // Row 0 is the header. Each later line sets one column of every WordTable row whose word
        // matches, so running the same line again writes the same value.
        for (int r = 1; r < rows.size(); r++) {
            String[] row = rows.get(r);
            ContentValues values = new ContentValues();
            values.put(row[1], row[2]);
            LitePal.updateAll(WordTable.class, values, "word = ?", row[0]);
        }
    }

    /** The lines of an asset split at tabs, header included; empty fields are null. */
    static List<String[]> readTsv(Context context, String name) throws IOException {
        List<String[]> rows = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(name), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Blank lines are skipped, so they never turn into a one-field row.
                if (line.isEmpty()) {
                    continue;
                }
                // A limit of -1 keeps trailing empty fields. For example, a line "a" followed by
                // two tabs splits into three fields and becomes a, null, null instead of losing
                // the blanks.
                String[] fields = line.split("\t", -1);
                for (int i = 0; i < fields.length; i++) {
                    if (fields[i].isEmpty()) {
                        fields[i] = null;
                    }
                }
                rows.add(fields);
            }
        }
        return rows;
    }
}
