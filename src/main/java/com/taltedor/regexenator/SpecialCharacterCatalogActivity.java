/*
 * Lists RegexSymbol.values() in their declared order. ArrayAdapter fills each row's pattern view
 * with the symbol's toString text, and getView puts its description beside it. A click on an
 * enabled row returns that symbol's pattern through returnCharacter. The choose row instead opens
 * a dialog whose OK button hands the typed text to the same method.
 */
package com.taltedor.regexenator;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import unnamed.ChooseCharacterListener;
import unnamed.RegexSymbol;

/**
 * Lists every RegexSymbol in order, pattern beside description. Headers cannot be picked; the last
 * entry, choose, asks for the text to return.
 */
public class SpecialCharacterCatalogActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setListAdapter(new ArrayAdapter<RegexSymbol>(
		    this, R.layout.catalog_item, R.id.pattern, RegexSymbol.values()) {

			@Override
			public boolean areAllItemsEnabled() {
				// Returning false makes the list ask isEnabled for each row, so a row can be shown
				// without being clickable.
				return false;
			}

			@Override
			public boolean isEnabled(int position) {
				RegexSymbol symbol = this.getItem(position);
				// Only choose and symbols with a nonempty pattern can be clicked; a symbol whose
				// pattern is "" is shown but disabled.
				return symbol == RegexSymbol.choose || symbol.pattern.length() > 0;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// The base adapter reuses convertView and fills the pattern view, so only the
				// description is set here.
				View row = super.getView(position, convertView, parent);
				((TextView) row.findViewById(R.id.description))
				    .setText(this.getItem(position).description);
				return row;
			}
		});
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		RegexSymbol symbol = (RegexSymbol) l.getItemAtPosition(position);
		if (symbol == RegexSymbol.choose) {
			EditText input = new EditText(this);
			new AlertDialog.Builder(this)
			    .setTitle(R.string.choose_character)
			    .setView(input)
			    .setPositiveButton(R.string.ok, new ChooseCharacterListener(this, input))
			    .setNegativeButton(R.string.cancel, null)
			    .show();
		} else {
			this.returnCharacter(symbol.pattern);
		}
	}

	/**
	 * Ends the activity with RESULT_OK and the text under the CHARACTER extra. Both picked
	 * patterns and typed text leave through here.
	 */
	public void returnCharacter(CharSequence character) {
		Intent data = new Intent();
		data.putExtra("CHARACTER", character);
		this.setResult(RESULT_OK, data);
		this.finish();
	}
}
