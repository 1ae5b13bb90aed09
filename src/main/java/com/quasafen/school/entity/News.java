/*
 * Immutable news or notice entry. NewsActivity shows name and date, and on a tap resolves url
 * against its list page.
 */
package com.quasafen.school.entity;

//新闻、通知条目
public class News {
	private String name;//标题
	private String url;//链接
	private String date;//日期

	public News(String name, String url, String date) {
		super();
		this.name = name;
		this.url = url;
		this.date = date;
	}
	public String getName() {
		return name;
	}
	public String getUrl() {
		return url;
	}
	public String getDate() {
		return date;
	}
}
