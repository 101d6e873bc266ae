/*
 * Lists the names held in ExpressionStore, which sorts them alphabetically. A click parses the
 * stored JSON text and returns its expression, replacement, tests and name as the activity result.
 * A long press opens an editor holding the raw JSON, whose save button goes to
 * SaveExpressionClickListener. With nothing stored, only a dialog shows, and its close button goes
 * to FinishOnClickListener.
 */
package com.taltedor.regexenator;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CancelClickListener;
import unnamed.ExpressionStore;
import unnamed.FinishOnClickListener;
import unnamed.SaveExpressionClickListener;

/**
 * Lists the stored expressions by name. Picking one returns it to the main screen; a long press
 * edits its stored text.
 */
public class StoredExpressionsActivity extends ListActivity
    implements AdapterView.OnItemLongClickListener {

	private ExpressionStore store;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.store = ExpressionStore.getInstance(this.getApplicationContext());
		// With an empty store no adapter or long-click listener is set. The dialog is not
		// cancelable, so its button is the only way out.
		if (this.store.getCount() == 0) {
			new AlertDialog.Builder(this)
			    .setMessage(R.string.no_stored_expressions)
			    .setPositiveButton(R.string.close, new FinishOnClickListener(this))
			    .setCancelable(false)
			    .show();
			return;
		}
		this.setListAdapter(new ArrayAdapter<String>(
		    this, android.R.layout.simple_list_item_1, this.store.getNames()));
		this.getListView().setOnItemLongClickListener(this);
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		String name = (String) l.getItemAtPosition(position);
		try {
			// The stored JSON needs expression, replacement and a tests array. A missing key
			// throws JSONException, which is logged, and the screen stays open with no result set.
			JSONObject expression = new JSONObject(this.store.get(name));
			JSONArray tests = expression.getJSONArray("tests");
			String[] testStrings = new String[tests.length()];
			for (int i = 0; i < testStrings.length; i++) {
				testStrings[i] = tests.getString(i);
			}
			Intent data = new Intent();
			data.putExtra("REGEX", expression.getString("expression"));
			data.putExtra("REPLACE", expression.getString("replacement"));
			data.putExtra("TESTS", testStrings);
			data.putExtra("NAME", name);
			this.setResult(RESULT_OK, data);
			this.finish();
		} catch (JSONException e) {
			Log.e("StoredExpressions", "Unreadable entry " + name, e);
		}
	}

	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		EditText editor = new EditText(this);
		// The editor shows the whole JSON text, name included. ExpressionStore.save files text
		// under its name field, so editing the name stores a new entry under the new key.
		editor.setText(this.store.get((String) parent.getItemAtPosition(position)));
		new AlertDialog.Builder(this)
		    .setView(editor)
		    .setPositiveButton(R.string.save, new SaveExpressionClickListener(this, editor))
		    .setNegativeButton(R.string.cancel, new CancelClickListener(this))
		    .show();
		// Returning true consumes the long press, so it does not also count as a click.
		return true;
	}
}
