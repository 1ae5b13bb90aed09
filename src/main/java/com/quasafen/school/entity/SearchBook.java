/*
 * Immutable result of a catalogue search. The constructor sets all four fields, and the class
 * offers no getters to read them.
 */
package com.quasafen.school.entity;

//馆藏检索结果
public class SearchBook {
	private String bookname;//书名
	private String bookurl;//详情地址
	private String author;//作者
	private String publisher;//出版社

	public SearchBook(String bookname, String bookurl, String author, String publisher) {
		super();
		this.bookname = bookname;
		this.bookurl = bookurl;
		this.author = author;
		this.publisher = publisher;
	}
}
