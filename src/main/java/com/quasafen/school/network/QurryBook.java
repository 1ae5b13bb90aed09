/*
 * Posts a title search to the library catalogue as a form, checks the reply for the results-table
 * heading and, on a match, parses each result row into a SearchBook. The list is kept in the
 * static searchBookList that getSearchBookList returns, so callers run searchBook first and read
 * the list only after it returns "ok".
 */
package com.quasafen.school.network;

import com.quasafen.school.entity.SearchBook;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class QurryBook {

    /**
     * Shared by all instances; it stays null until a search succeeds, and a failed search leaves
     * the previous list in place.
     */
    public static List<SearchBook> searchBookList;

    /**
     * 搜索
     *
     * @param title
     */
    public String searchBook(String title) {
        String result = "fail";
        String url = "http://203.0.113.10:8080/opac_two/search2/searchout.jsp";
        HttpPost hp = new HttpPost(ServerSetting.url(url));
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("opacsearchSw", title));// 键，值
        list.add(new BasicNameValuePair("suchen_type", "1"));
        try {
            hp.setEntity(new UrlEncodedFormEntity(list, HTTP.UTF_8));// 编码
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        AbstractHttpClient httpClient = new DefaultHttpClient();
        try {
            HttpResponse httpResponse = httpClient.execute(hp);
            // Stripping the entities and line breaks before parsing keeps them out of the text
            // that getQurryBookList cuts from each cell.
            String html = EntityUtils.toString(httpResponse.getEntity()).replace("&nbsp;", "").replace("<br>","");
            if (html.contains("题名(详细信息)")){
                result = "ok";
                searchBookList = getQurryBookList(html);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
        return result;
    }

    private List<SearchBook> getQurryBookList(String html) {
        List<SearchBook> list = new ArrayList<>();
        Element div = Jsoup.parse(html).getElementById("searchout_tuwen");
        Element table = div.getElementsByTag("table").get(0);
        Elements tbody = table.getElementsByTag("tr");
        // Row 0 is the header, so data rows start at index 1.
        for (int i = 1; i < tbody.size(); i++) {
            Elements tds = tbody.get(i).getElementsByTag("td");
            // For <td><a href="d.jsp">Name</a></td>, splitting on ">" gives element 2 "Name</a",
            // and the part before "<" is Name.
            String bookname = tds.get(1).toString().split(">")[2].split("<")[0];  //书名
            // Takes the quoted value after the first href=", a relative link that the next line
            // prefixes with the search directory.
            String bookurl = tds.get(1).toString().split("href=\"")[1].split("\"")[0];  //书本详情的url
            bookurl = "http://203.0.113.10:8080/opac_two/search2/"+bookurl;
            // Author and publisher cells hold bare text, so the wanted part is element 1 of the
            // split.
            String author = tds.get(2).toString().split(">")[1].split("<")[0];//作者
            String publisher = tds.get(3).toString().split(">")[1].split("<")[0];//出版社
            SearchBook searchBook = new SearchBook(bookname, bookurl, author, publisher);
            list.add(searchBook);
        }
        return list;
    }

    public static List<SearchBook> getSearchBookList(){
        return searchBookList;
    }
}
