/*
 * Downloads the college site's news and notice listing pages by GET, decodes them as UTF-8 with
 * non-breaking-space entities removed, and turns both through the shared getHtmlList into News
 * items of name, link and date. Each fetcher opens and shuts down its own client, and after an I/O
 * error it returns the empty list it started with.
 */
package com.quasafen.school.network;

import com.quasafen.school.entity.News;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class QurryNews {
    /**
     * 新闻动态
     */
    public static List<News> getNews() {
        List<News> list = new ArrayList<>();
        String url = "http://www.college.example/index/xwdt.htm";
        HttpGet httpGet = new HttpGet(ServerSetting.url(url));
        AbstractHttpClient httpClient = new DefaultHttpClient();
        try {
            HttpResponse httpResponse = httpClient.execute(httpGet);
            String html = EntityUtils.toString(httpResponse.getEntity(), "utf-8").replace("&nbsp;", "");
            list = getHtmlList(html);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
        return list;
    }

    /**
     *通知公告
     */
    public static List<News> getNotice() {
        List<News> list = new ArrayList<>();
        String url = "http://www.college.example/index/tzgg.htm";
        HttpGet httpGet = new HttpGet(ServerSetting.url(url));
        AbstractHttpClient httpClient = new DefaultHttpClient();
        try {
            HttpResponse httpResponse = httpClient.execute(httpGet);
            String html = EntityUtils.toString(httpResponse.getEntity(), "utf-8").replace("&nbsp;", "");
            list = getHtmlList(html);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
        return list;
    }

    public static List<News> getHtmlList(String html) {
        List<News> list = new ArrayList<>();
        // Only the first element with this class is scanned; its table rows hold the entries.
        Element div = Jsoup.parse(html).getElementsByClass("winstyle67214").get(0);
        Elements tbody = div.getElementsByTag("tr");
        for (int i = 0; i < tbody.size(); i++) {
            Elements tds = tbody.get(i).getElementsByTag("td");
            // Rows without exactly four cells are skipped; four-cell rows are kept unless the
            // second cell contains the 首页 link text of the page-navigation row.
            Boolean settle = false;
            if (tds.size() == 4) {
                if (tds.get(1).toString().contains("首页")) {
                    settle = false;
                } else {
                    settle = true;
                }
            }
            //去除首页页标按钮
            if (settle){
                // For <td><a href="n.htm">Title</a></td>, splitting on ">" gives element 2
                // "Title</a", and the text before "<" is Title.
                String name = tds.get(1).toString().split(">")[2].split("<")[0];
                String url = tds.get(1).toString().split("href=\"")[1].split("\"")[0];
                // The date is read the same way, so it has to sit one tag deep inside its cell, as
                // in <td><span>D</span></td>.
                String newsDate = tds.get(2).toString().split(">")[2].split("<")[0];
                News news = new News(name, url, newsDate);
                list.add(news);
            }
        }
        return list;
    }
}
