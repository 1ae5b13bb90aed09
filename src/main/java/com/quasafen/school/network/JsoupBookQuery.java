package com.quasafen.school.network;

import com.quasafen.school.entity.Book;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Scrapes a library catalogue search page into Book objects; one POST per call, no caching.
 */
public class JsoupBookQuery {
    public List<Book> getBookList(String bookTitle){
        List<Book> list = new ArrayList<Book>();
        //获取页面结果并格式化
        Element div = Jsoup.parse(dopost(bookTitle)).getElementById("searchout_tuwen");
        // A page without the results block (an error page, or no page at all) has no books.
        if (div == null) {
            return list;
        }
        // The div is serialized and re-parsed with the "&nbsp;" entities removed, so cell text
        // carries no non-breaking spaces.
        String content = div.toString().replaceAll("&nbsp;","");
        Document doc = Jsoup.parse(content);
        Elements tables = doc.getElementsByTag("tr");
        Elements dds;
        Book book;
        String detailId;
        // Row 0 is the header row and is skipped; every later row must have at least six td cells,
        // or get(5) throws.
        for(int i=1;i<tables.size();i++) {
            dds = tables.get(i).getElementsByTag("td");
            // attr on the whole set of links returns the href of the first anchor that has one, or
            // an empty string if the row has no link.
            detailId = tables.get(i).getElementsByTag("a").attr("href");
            book = new Book();
            book.setTitle(dds.get(1).text());
            book.setAuthors(dds.get(2).text());
            book.setPublisher(dds.get(3).text());
            book.setIsn(dds.get(4).text());
            book.setAsc(dds.get(5).text());
            book.setHref(detailId);
            list.add(book);
        }
        return list;
    }

    /**
     * 发送post请求
     * @param bookTitle POST参数
     */
    private String dopost(String bookTitle) {
        // A single-entry map, so the loop below always builds exactly one form pair.
        Map<String, String> params = new HashMap<>();
        params.put("suchen_word", bookTitle);
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(ServerSetting.url("http://203.0.113.10:8080/opac_two/search2/searchout.jsp"));
        List<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>(); // Post参数
        if (params != null) {
            Set<String> keys = params.keySet();
            for (Iterator<String> i = keys.iterator(); i.hasNext(); ) {
                String key = i.next();
                pairs.add(new BasicNameValuePair(key, params.get(key)));
            }
        }
        try {
            //对请求参数进行编码
            UrlEncodedFormEntity p_entity = new UrlEncodedFormEntity(pairs, "utf-8");
            httpPost.setEntity(p_entity);
            HttpResponse response = client.execute(httpPost);
            HttpEntity entity = response.getEntity();
            InputStream content = entity.getContent();
            return convertStreamToString(content);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            client.getConnectionManager().shutdown();
        }
        // Reached only after a logged exception; callers get an empty page.
        return "";
    }

    private String convertStreamToString(InputStream is) {
        StringBuffer stringBuffer = new StringBuffer();
        InputStreamReader iReader;
        try {
            // The body is always decoded as GB2312, whatever charset the response declares.
            iReader = new InputStreamReader(is, "gb2312");
            char[] buf = new char[1024];
            int len;
            while ((len = iReader.read(buf)) != -1) {
                stringBuffer.append(new String(buf, 0, len));
            }
            // The streams are closed only on success; after a read error dopost's shutdown closes
            // the connection, and an empty page is returned rather than the text read so far.
            is.close();
            iReader.close();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            stringBuffer.setLength(0);
        }
        return stringBuffer.toString();
    }
}
