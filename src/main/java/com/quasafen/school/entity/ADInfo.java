/*
 * Holds one banner entry; ImageCycleView passes getUrl to its listener to load each picture.
 */
package com.quasafen.school.entity;

//轮播图片条目
public class ADInfo {
	private String url;//图片地址
	private String content;//说明

	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
}
