/*
 * Fills the local database from the server before the menu opens. onCreate binds the layout and
 * starts cargarInformacion. That method opens the writable database and, when online, requests the
 * faction data. On a JSON array answer it runs the SQL the array carries inside one transaction,
 * checks the stored elements and starts MenuActivity. No connection, a failed request or an array
 * without a first element only shows a toast, and the screen stays open.
 */
package com.evdavia.apps.twwarhammer2.ui;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavia.apps.lib.utils.MyLog;
import com.evdavia.apps.twwarhammer2.BuildConfig;
import com.evdavia.apps.twwarhammer2.R;
import com.evdavia.apps.twwarhammer2.bd.Database;
import com.evdavia.apps.twwarhammer2.utils.AsyncHttp;
import com.evdavia.apps.twwarhammer2.utils.Global;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoadingData extends BaseActivityWarhammer {

    @BindView(R.id.txtNombre)
    protected TextView txtNombre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading_data);

        ButterKnife.bind(this);

        cargarInformacion();
    }

    private void cargarInformacion() {
        String[] sqls = null;

        switch (BuildConfig.APPLICATION_ID) {
            case "com.evdavia.apps.twwarhammer1premium":
            case "com.evdavia.apps.twwarhammer2.wh1normal":
                sqls = new String[]{"empire/empire.sql", "beastmen/beastmen.sql"};
                break;
            case "com.evdavia.apps.twwarhammer2premium":
            case "com.evdavia.apps.twwarhammer2":
                sqls = new String[]{"nag/nag.sql"};
                break;
        }

        // The database is opened before the online check and kept final so the response handler
        // below can write through it.
        final Database db = new Database(getBaseContext());
        final SQLiteDatabase sqLiteDatabase = db.getWritableDatabase();
        if(AsyncHttp.isOnline()) {
            RequestParams r = new RequestParams();
            r.put("version", BuildConfig.APPLICATION_ID);
            r.put("idioma", Global.idioma);

            AsyncHttp.get("/get_faction.php", r, new JsonHttpResponseHandler() {
                // An object answer is only logged, and so is a plain text answer further down: no
                // data is written, no toast shows and the menu is not opened.
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    super.onSuccess(statusCode, headers, response);
                    MyLog.d("1");
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                    super.onSuccess(statusCode, headers, response);
                    MyLog.d("2");
                    String infoFaccion = null;
                    try {
                        // Only the first array element is used. An empty array makes get(0) throw,
                        // which shows the toast and returns before anything is written.
                        infoFaccion = response.get(0).toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        avisarSinConexion();
                        return;
                    }

                    // The server returns the faction data as SQL statements separated by ';'
                    String[] sqls = infoFaccion.split(";");

                    // All statements share one transaction, so they are committed together at
                    // endTransaction.
                    sqLiteDatabase.beginTransaction();
                    for (int i = 0; i < sqls.length; i++) {
                        String sql = sqls[i];
                        // split drops trailing empty pieces and this check skips the others:
                        // "A;;B;" gives ["A", "", "B"], and only A and B are run.
                        if (sql.trim().length() > 0) {
                            // A failing statement is logged and skipped instead of aborting, so
                            // the transaction is still marked successful and the other statements
                            // stay committed.
                            try {
                                sqLiteDatabase.execSQL(sql);
                            } catch (Exception ex) {
                                MyLog.d("ERR: [" + ex.toString() + " , sql: [" + sql + "]");
                            }
                        }
                    }
                    sqLiteDatabase.setTransactionSuccessful();
                    sqLiteDatabase.endTransaction();

                    // Runs after endTransaction, so it sees the committed rows.
                    db.comprobarElementos(sqLiteDatabase);
                    MyLog.d("Fin");
                    Intent i = new Intent(LoadingData.this, MenuActivity.class);
                    // The menu is started without finishing this activity, so Back from the menu
                    // returns here.
                    startActivity(i);
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    super.onSuccess(statusCode, headers, responseString);
                    MyLog.d("3");
                }

                // Every failure callback ends in the same toast, whatever the type of the body.
                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    super.onFailure(statusCode, headers, responseString, throwable);
                    avisarSinConexion();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    avisarSinConexion();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    avisarSinConexion();
                }
            });

        } else {
            // Offline, no request is made and the toast is the only result.
            avisarSinConexion();
        }
    }

    /** No data to load: no server, a failed request, or an answer without the SQL. */
    private void avisarSinConexion() {
        Toast.makeText(getApplicationContext(),"Need conection Internet. Please reinstall app",Toast.LENGTH_LONG).show();
    }
}
