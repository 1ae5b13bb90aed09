/*
 * Home screen activity. On creation it shows a one-time toast on first launch, records that in the
 * userInfo preferences, and starts the push and analytics agents. It then builds an image carousel
 * from a fixed URL list and fills a six-tile grid whose taps open the matching screens. The
 * carousel's startImageCycle runs in onResume and pushImageCycle runs in onPause and onDestroy,
 * alongside the analytics resume and pause calls. Pressing back ends the whole process.
 */
package com.quasafen.school.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.quasafen.school.R;
import com.quasafen.school.adapter.ImageCycleView;
import com.quasafen.school.adapter.pictureAdapter;
import com.quasafen.school.entity.ADInfo;
import com.quasafen.school.myActivity.NewsActivity;
import com.quasafen.school.myActivity.PhoneNumerActivity;
import com.quasafen.school.myActivity.SchoolInfoActivity;
import com.quasafen.school.myActivity.SearchBookActivity;
import com.quasafen.school.myActivity.XiaoLiActivity;
import com.quasafen.school.network.ServerSetting;

import java.util.ArrayList;

public class Home extends Activity{
	/**
	 * Tile labels. Index i pairs with images[i] and with case i in the click listener, so
	 * reordering one means reordering all three.
	 */
	public String titles[] = {"学校新闻", "校内通知", "学期校历", "学校概况", "校园电话", "图书查询"};
	public int images[] = {R.mipmap.home_school_news, R.mipmap.home_school_notice,
							R.mipmap.home_school_calendar, R.mipmap.home_school_mianinfo,
							R.mipmap.home_phone_book, R.mipmap.home_book_query};
	private Context context;
	public Intent intent;
	GridView gridView;
	private SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;
	
	private ImageCycleView mAdView;
	private ArrayList<ADInfo> infos = new ArrayList<ADInfo>();
	/**
	 * onCreate turns each URL into one ADInfo entry in order, so this list sets the number and
	 * order of carousel slides.
	 */
	private String[] imageUrls = {
			"http://imgsrc.baidu.com/forum/pic/item/2a8d6359252dd42a99b29616033b5bb5c8eab878.jpg",
			"http://imgsrc.baidu.com/forum/pic/item/6c28a3ec08fa513db611fb633d6d55fbb3fbd978.jpg",
			"http://imgsrc.baidu.com/forum/pic/item/34b07c3e6709c93d4f23bb8b9f3df8dcd0005424.jpg",
			"http://imgsrc.baidu.com/forum/pic/item/7aa6a28b87d6277f0974874428381f30e824fc94.jpg",
			"http://imgsrc.baidu.com/forum/wh%3D1024%2C768/sign=a489ef508701a18bf0be1a4eae1d3324/7892e6dde71190ef599bfba3ce1b9d16fcfa6095.jpg",
			"http://imgsrc.baidu.com/forum/pic/item/96c4f5246b600c335e619ac41a4c510fd8f9a1ce.jpg",
			"http://imgsrc.baidu.com/forum/pic/item/5ce3ae345982b2b71e25ae7931adcbef77099b79.jpg"
			};
	/**
	 * 图片轮播条目的点击监听
	 */
	private  ImageCycleView.ImageCycleViewListener mAdCycleViewListener = new ImageCycleView.ImageCycleViewListener() {

		// Taps on a slide are ignored, because this body is empty.
		@Override
		public void onImageClick(ADInfo info, int position, View imageView) {
		}

		@Override
		public void displayImage(String imageURL, ImageView imageView) {
			// Each slide URL is passed through ServerSetting.url before loading, so the image
			// actually requested is whatever that call returns.
			ImageLoader.getInstance().displayImage(ServerSetting.url(imageURL), imageView);// 使用ImageLoader加载图片
		}

	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		
		// An empty isFrist value means the flag was never written, so the toast shows only on the
		// first launch. commit writes the flag synchronously before onCreate continues.
		sharedPreferences = getSharedPreferences("userInfo", MODE_PRIVATE);
		String isFrist = sharedPreferences.getString("isFrist", "");
		if(isFrist.equals("")){
			editor = sharedPreferences.edit();
			Toast.makeText(Home.this, "首次登陆正在后台获取信息，请耐心等候.....", Toast.LENGTH_LONG).show();
			editor.putString("isFrist", "isFrist");
			editor.commit();
		}
		context = this;
		PushAgent.getInstance(context).onAppStart();
		MobclickAgent.updateOnlineConfig(Home.this);
		
		//设置图片轮播
		for (int i = 0; i < imageUrls.length; i++) {
			// The content is "top-->" plus the index; for example, the third URL gets "top-->2".
			ADInfo info = new ADInfo();
			info.setUrl(imageUrls[i]);
			info.setContent("top-->" + i);
			infos.add(info);
		}
		mAdView = (ImageCycleView) findViewById(R.id.ad_view);
		// The listener is handed over with the list, so each slide's image is loaded through
		// displayImage above.
		mAdView.setImageResources(infos, mAdCycleViewListener);
		
		gridView = (GridView) findViewById(R.id.home_grid_info);
		pictureAdapter adapter = new pictureAdapter(titles, images, Home.this);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// position is the tile index. Positions 0 and 1 both open NewsActivity and differ
				// only in the newstype extra, "news" or "notice".
				switch (position) {
				case 0:
					intent = new Intent(context, NewsActivity.class);
					intent.putExtra("newstype","news");
					startActivity(intent);
					break;
				case 1:
					intent = new Intent(context, NewsActivity.class);
					intent.putExtra("newstype","notice");
					startActivity(intent);
					break;
				case 2:
					intent = new Intent(context, XiaoLiActivity.class);
					startActivity(intent);
					break;
				case 3:
					intent = new Intent(context, SchoolInfoActivity.class);
					startActivity(intent);
					break;
				case 4:
					intent = new Intent(context, PhoneNumerActivity.class);
					startActivity(intent);
					break;
				case 5:
					intent = new Intent(context, SearchBookActivity.class);
					startActivity(intent);
					break;
				default:
					break;
				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Cycling is started each time the screen becomes visible. mAdView must already be set,
		// which onCreate does.
		mAdView.startImageCycle();
		MobclickAgent.onResume(Home.this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pairs with startImageCycle in onResume, so the carousel call runs whenever the screen
		// leaves the foreground.
		mAdView.pushImageCycle();
		MobclickAgent.onPause(Home.this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	    // Called again on destroy, so the carousel gets the same call even when the activity is
	    // torn down.
	    mAdView.pushImageCycle();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK){
			// Back terminates the whole process instead of finishing the activity. System.exit
			// does not return, so the super call below runs only for other keys.
			System.exit(0);
		}
		return super.onKeyDown(keyCode, event);
	}
}
