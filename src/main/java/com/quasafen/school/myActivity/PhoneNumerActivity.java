/*
 * Lists phone numbers from PhoneNumberUtil; a short tap opens the dialer and a long press copies
 * the number to the clipboard. Both handlers strip hyphens before use and index mList by click
 * position, so the list passed to the adapter must be the same mList that initData fills.
 */
package com.quasafen.school.myActivity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.quasafen.school.R;
import com.quasafen.school.adapter.PhoneNumberAdapter;
import com.quasafen.school.entity.PhoneNumber;
import com.quasafen.school.myclass.PhoneNumberUtil;

import java.util.List;

public class PhoneNumerActivity extends Activity {
	private ListView mListView;
	private PhoneNumberAdapter adapter;
	private List<PhoneNumber> mList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_phonenumber);
		// Shown on every creation to explain the two gestures.
		Toast.makeText(PhoneNumerActivity.this, "温馨提示：短按直接拨打电话，长按可复制电话号码到剪切板", Toast.LENGTH_LONG).show();
		initData();
		PhoneNumberAdapter adapter = new PhoneNumberAdapter(this, mList);
		mListView.setAdapter(adapter);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// ACTION_DIAL only opens the dialer with the number filled in; the user still
				// places the call. A number such as "12-34" becomes "tel:1234".
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+ mList.get(position).getNumber().replace("-", "")));
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
		});
		mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
				ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);  
				cmb.setText(mList.get(position).getNumber().replace("-", ""));  
				Toast.makeText(PhoneNumerActivity.this, "已经复制电话号码到剪切板", Toast.LENGTH_SHORT).show();
				// Returning true consumes the long press, so the tap handler does not also start
				// the dialer.
				return true;
			}
		});	
	}

	private void initData() {
		mListView = (ListView) findViewById(R.id.phonenumber_listView);
		PhoneNumberUtil phoneNumberUtil = new PhoneNumberUtil();
		mList = phoneNumberUtil.getList();
	}
	
	public void btn_action_back(View v){  
	    finish();  
	} 

}
