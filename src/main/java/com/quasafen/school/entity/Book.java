/*
 * Plain mutable holder for one book found by a library search. Every field starts null until its
 * setter runs, and only title, authors, publisher and href can be read back.
 */
package com.quasafen.school.entity;

//图书查询结果
public class Book {
	private String title;//题名
	private String authors;//责任者
	private String publisher;//出版社
	private String isn;//标准编号
	private String asc;//索书号
	private String href;//详细信息地址

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getAuthors() {
		return authors;
	}
	public void setAuthors(String authors) {
		this.authors = authors;
	}
	public String getPublisher() {
		return publisher;
	}
	public void setPublisher(String publisher) {
		this.publisher = publisher;
	}
	public void setIsn(String isn) {
		this.isn = isn;
	}
	public void setAsc(String asc) {
		this.asc = asc;
	}
	public String getHref() {
		return href;
	}
	public void setHref(String href) {
		this.href = href;
	}
}
