/*
 * Reads the cookbook array of resource ids and loads each referenced string array as one recipe,
 * listing the recipe titles. A click returns the chosen recipe to the caller as the activity
 * result and closes the screen.
 */
package com.taltedor.regexenator;

import android.app.ListActivity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the recipes of res/values/cookbook.xml. Picking one returns its expression, replacement
 * and tests to the main screen.
 */
public class CookbookActivity extends ListActivity {

	/**
	 * Holds the recipes in the same order as the listed titles, so a list position indexes
	 * straight into it.
	 */
	private final List<String[]> recipes = new ArrayList<String[]>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		List<String> titles = new ArrayList<String>();
		TypedArray cookbook = this.getResources().obtainTypedArray(R.array.cookbook);
		for (int i = 0, len = cookbook.length(); i < len; i++) {
			// title, expression, replacement, then the tests
			String[] recipe =
			    this.getResources().getStringArray(cookbook.getResourceId(i, 0));
			this.recipes.add(recipe);
			titles.add(recipe[0]);
		}
		// Recycled only after the loop, once every id has been read from it; the loaded string
		// arrays stay in recipes.
		cookbook.recycle();
		this.setListAdapter(new ArrayAdapter<String>(
		    this, android.R.layout.simple_list_item_1, titles));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		String[] recipe = this.recipes.get(position);
		Intent data = new Intent();
		data.putExtra("REGEX", recipe[1]);
		data.putExtra("REPLACEMENT", recipe[2]);
		// The tests are every element from index 3 on. For example, a five-element recipe gives
		// two tests, and a recipe of exactly title, expression and replacement gives an empty
		// array.
		data.putExtra("TESTS", Arrays.copyOfRange(recipe, 3, recipe.length));
		this.setResult(RESULT_OK, data);
		this.finish();
	}
}
