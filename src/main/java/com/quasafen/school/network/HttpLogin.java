/*
 * Logs a user into a web portal with a form post, keeps the session's cookie store in static
 * fields, and reuses it from instance methods that fetch pages from the portal, an academic system
 * and a library system. Each fetch method scrapes an HTML table with Jsoup and stores the parsed
 * entity list in a static field that a static getter later returns. Login must run first and
 * return "ok", because that is the only place cookieStore and hc are set. Each fetch checks the
 * page for a marker text that means an expired or denied session, returns a status string, and
 * parses only when the marker test passes. Parsing depends on fixed cell positions and on
 * splitStr, which keeps the text between the first '>' and the next '<'.
 */
package com.quasafen.school.network;

import com.quasafen.school.entity.BookInfo;
import com.quasafen.school.entity.CetScore;
import com.quasafen.school.entity.Course;
import com.quasafen.school.entity.Grade;
import com.quasafen.school.entity.ScoreInfo;
import com.quasafen.school.entity.SmartCard;
import com.quasafen.school.entity.UserSimp;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 该类主要用于登录，和提取师生服务系列数据
 *
 */
public class HttpLogin {
    /**
     * Created by Login and replaced on every Login call; getScoreInfo also sends its request
     * through this client.
     */
    public static HttpClient hc;
    /**
     * Cookie list taken from the client once a login succeeds; nothing in this class reads it
     * afterwards.
     */
    public static List<Cookie> cookieList;
    /**
     * Every fetch method attaches this store to its own new client, so it is null until a Login
     * succeeds.
     */
    public static CookieStore cookieStore;//存储cookie
    public static CookieStore bookCookieStore;//存储图书馆cookie

    /**
     * Holds the same value that Login last returned, either "ok" or one of the error messages.
     */
    public static String loginResult = "";   //用于判断登录结果

    public static HttpPost hp;
    public static HttpGet hg;
    /**
     * Written by Login and getCourse, so it holds whichever response was fetched last.
     */
    public static HttpResponse hr;

    /**
     * Each result field starts out null and is only assigned when its fetch method finds no
     * timeout marker.
     */
    public static List<Course> courseList = null;//课程列表
    public static List<CetScore> cetScoreList;
    public static UserSimp userSimpInfo;
    public static List<SmartCard> smartCardConsumeList;	//校园一卡通消费信息列表
    public static List<SmartCard> smartCardSaveList;	//校园一卡通存款信息列表
    public static List<BookInfo> bookInfoList; //借阅图书列表
    public static List<ScoreInfo> scoreInfoList; //成绩信息列表
    public static List<Grade> gradeList; //成绩信息列表

    /**
     * Posts the credentials as a UTF-8 form and sorts the response body into an outcome by
     * searching for marker texts. The success marker is tested first, so a page that contains it
     * counts as "ok" even if other markers appear too. Otherwise the checks go in order: bad
     * credentials, then the portal login page (reported as a timeout), then unknown error.
     */
    public static String Login(String userName, String password) {
        String url = "https://my.zzti.edu.cn/loginPortalUrl.portal";
        List<NameValuePair> parameters = new ArrayList<NameValuePair>();
        parameters.add(new BasicNameValuePair("userName", userName));
        parameters.add(new BasicNameValuePair("password", password));
        hp = new HttpPost(ServerSetting.url(url));

        try {
            // If the encoding is rejected, the exception is only printed and the post is sent with
            // no form body.
            hp.setEntity(new UrlEncodedFormEntity(parameters, "UTF-8"));
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        // A fresh client means a new empty cookie store, so cookies from an earlier session are
        // not carried into this login.
        hc = new DefaultHttpClient();

        try {
            hr = hc.execute(hp);

            String result = EntityUtils.toString(hr.getEntity());
            if (result.contains("我的基本信息")) {
                cookieList = ((AbstractHttpClient) hc).getCookieStore().getCookies();

                // The store is kept only on success; on any failure cookieStore keeps the value
                // from the last successful login, or stays null.
                cookieStore = ((AbstractHttpClient) hc).getCookieStore();
                loginResult = "ok";
            } else if (result.contains("用户不存在或密码错误")) {
                loginResult = "用户不存在或密码错误";
            } else if (result.contains("中原工学院信息门户登录")) {
                loginResult = "登陆超时请重新登陆";
            } else {
                loginResult = "发生未知异常";
            }
        } catch (IOException e) {
            e.printStackTrace();
            loginResult = "发生未知异常";
        }
        System.out.println(loginResult);
        return loginResult;
    }

    /**
     * 完成教务系统的登录，该方法必须在普通登录之后才能使用
     */
    public String LoginJw() {
        String result = "fail";
        String url = "http://jw.zzti.edu.cn/cas_hnsf.aspx";

        HttpGet request = new HttpGet(ServerSetting.url(url));

        AbstractHttpClient client = new DefaultHttpClient();
        // The portal cookies are what authenticate this request; without a prior successful Login
        // the store here is null.
        client.setCookieStore(cookieStore);

        try {
            HttpResponse response = client.execute(request);

            String info = EntityUtils.toString(response.getEntity());

            if (!info.contains("系统提示：您无权访问此页")) {
                result = "ok";
            } else {
                result = "loginTimeOut";
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs in finally so that this per-call client's connections are released on both
            // success and failure.
            client.getConnectionManager().shutdown();
        }
        return result;
    }

    /**
     * Returns "loginfailed" when the page reports an empty user ID, "ok" otherwise, and "fail" on
     * a network error.
     */
    public String LoginBook() {
        String result = "fail";
        String url = "http://opac.zzti.edu.cn:8080/opac_two/login/login.jsp";
        HttpGet request = new HttpGet(ServerSetting.url(url));
        AbstractHttpClient client = new DefaultHttpClient();

        client.setCookieStore(cookieStore);

        try {
            HttpResponse response = client.execute(request);
            String info = EntityUtils.toString(response.getEntity());
            if (info.contains("学工号为空值")) {
                // The return exits from inside try, but the finally block still shuts the client
                // down.
                return "loginfailed";
            } else {
                // getCookieStore returns the store set just above, so bookCookieStore refers to
                // the portal store, which now also holds any library cookies.
                bookCookieStore = client.getCookieStore();
                result = "ok";
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            client.getConnectionManager().shutdown();
        }
        System.out.println("loginbookresult----" + result);
        return result;
    }

    /**
     * 获取借阅图书信息
     */
    public String getBookInfo() {
        String result = "fail";
        String url = "http://opac.zzti.edu.cn:8080/opac_two/reader/infoList.jsp";
        HttpGet request = new HttpGet(ServerSetting.url(url));
        AbstractHttpClient client = new DefaultHttpClient();

        client.setCookieStore(cookieStore);

        try {
            HttpResponse response = client.execute(request);
            String info = EntityUtils.toString(response.getEntity())
                    .replace("&nbsp;", "");
            if (!info.contains("[退出登录]")) {
                result = "loginTimeOut";
            } else {
                bookInfoList = getBookInfo(info);
                result = "ok";
                System.out.println("bookInfoList----" + bookInfoList.size());
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            client.getConnectionManager().shutdown();
        }
        return result;
    }

    /**
     * Reads the first table inside the element whose name attribute is "frm" and skips row 0 as
     * the header. Cells 2 to 6 of each row become one BookInfo and cells 0 and 1 are ignored. A
     * row with fewer than seven cells throws IndexOutOfBoundsException, which the caller's
     * IOException handler does not catch.
     */
    private List<BookInfo> getBookInfo(String info) {
        List<BookInfo> listInfos = new ArrayList<BookInfo>();

        // 使用jsoup解析html
        Elements trElement = Jsoup.parse(info)
                .getElementsByAttributeValue("name", "frm").get(0)
                .getElementsByTag("table").get(0).getElementsByTag("tr");
        // 循环解析
        for (int i = 1; i < trElement.size(); i++) {

            Elements tdElement = trElement.get(i).getElementsByTag("td");

            String bookName = splitStr(tdElement.get(2).toString()).trim(); // 书名
            String bookBarCode = splitStr(tdElement.get(3).toString()).trim(); // 条形码
            String dcbm = splitStr(tdElement.get(4).toString()).trim(); // 索编
            String ltzt = splitStr(tdElement.get(5).toString()).trim(); // 流通状态
            String yhrq = splitStr(tdElement.get(6).toString()).trim(); // 应还日期


            // 将借阅图书信息保存到list中
            BookInfo bookInfo = new BookInfo(bookName, bookBarCode, dcbm,
                    ltzt, yhrq);
            listInfos.add(bookInfo);
        }
        return listInfos;
    }

    /**
     * 获取四六级成绩情况
     */
    public String getCetScore() {
        String result = "fail";

        String url = "http://jw.zzti.edu.cn/xscj/Stu_djkscj_rpt.aspx";
        HttpGet request = new HttpGet(ServerSetting.url(url));
        AbstractHttpClient client = new DefaultHttpClient();
        client.setCookieStore(cookieStore);

        try {
            HttpResponse response = client.execute(request);
            String info = EntityUtils.toString(response.getEntity());
            if (info.contains("系统提示：您无权访问此页")) {
                result = "loginTimeOut";
            } else {
                cetScoreList = getCetScoreList(info);
                result = "ok";
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            client.getConnectionManager().shutdown();
        }

        return result;
    }

    /**
     * 获取四六级成绩情况列表
     */
    private List<CetScore> getCetScoreList(String info) {
        List<CetScore> listInfos = new ArrayList<CetScore>();

        // 使用jsoup解析html
        Elements trElement = Jsoup.parse(info)
                .getElementsByAttributeValue("id", "ID_Table").get(0)
                .getElementsByTag("tr");
        // 循环解析
        for (Element element : trElement) {

            Elements tdElement = element.getElementsByTag("td");
            if (tdElement.size() < 5) {
                continue; // 表头
            }
            String dj = splitStr(tdElement.get(0).toString()); // 等级
            String ksny = splitStr(tdElement.get(1).toString()); // 考试年月
            String ll = splitStr(tdElement.get(2).toString());
            String cz = splitStr(tdElement.get(3).toString());
            String zh = splitStr(tdElement.get(4).toString()); // 总分

            // 将四六级成绩信息保存到list中
            CetScore cetScore = new CetScore(dj, ksny, ll, cz, zh);
            listInfos.add(cetScore);

        }
        return listInfos;
    }

    /**
     * 获取课表信息
     */
    public String getCourse() {
        String result = "fail";
        String url = "http://my.zzti.edu.cn/index.portal?.pn=p804_p825";

        HttpGet hg = new HttpGet(ServerSetting.url(url));

        AbstractHttpClient hc = new DefaultHttpClient();
        hc.setCookieStore(cookieStore);


        try {
            hr = hc.execute(hg);

            String htmlInfo = EntityUtils.toString(hr.getEntity()).replace(
                    "&nbsp", "");
            if (htmlInfo.contains("中原工学院信息门户登录")) {
                System.out.println("登录超时");
                result = "logintimeout";
            } else {
                courseList = getCourseList(htmlInfo);
                result = "ok";
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            hc.getConnectionManager().shutdown();
        }

        return result;

    }

    /**
     * 获取课表信息列表
     */
    private List<Course> getCourseList(String htmlInfo) {
        List<Course> courseList = new ArrayList<Course>();

        Element htmlElement = Jsoup.parse(htmlInfo)
                .getElementsByClass("table_kc").get(0);

        Elements trElements = htmlElement.getElementsByTag("tr");
        for (int i = 1; i < trElements.size(); i++) { // i从一开始，去掉表头

            Elements divElments = trElements.get(i).getElementsByAttributeValue(
                    "align", "left");

            for (int j = 0; j < divElments.size() - 1; j++) {

                String total = divElments.get(j).toString();
                String[] strings = total.split("<br>");

                String title = strings[0].split(">")[1]; // 获取课表的标题
                if (title.length() > 3) {
                    String teacher = strings[1]; // 获取老师
                    String totalDate = strings[2]; // 获取时间
                    String place = strings[3].split("</div>")[0]; // 获取地点

                    // 以“周]”分割的数组
                    String[] totalStrings = totalDate.split("周]");
                    // 获取开始周
                    String beginWeek = totalStrings[0].split("-")[0].replace('[',
                            ' ');
                    // 获取结束周
                    String endWeek = totalStrings[0].split("-")[1];
                    // A time text without "周]" leaves only one element, so indexing [1] throws
                    // ArrayIndexOutOfBoundsException out of the method.
                    String rightString = totalStrings[1]; // 获取上课的周几、几节课的信息
                    // 获取周几
                    String week = rightString.split("\\[")[0];
                    // 获取上课开始时间
                    String classes1 = rightString.split("\\[")[1].split("-")[0];
                    // 获取上课结束时间
                    String classes2 = rightString.split("\\[")[1].split("-")[1]
                            .split("节]")[0];

                    Course course = new Course(title, teacher, place, week, beginWeek,
                            endWeek, classes1, classes2);
                    courseList.add(course);
                }
            }

        }

        return courseList;
    }

    /**
     * 获取成绩信息
     */
    public String getScoreInfo() {
        String url = "http://my.zzti.edu.cn/index.portal?.pn=p804_p826";
        String getScoreResult = "fail";

        HttpGet hg = new HttpGet(ServerSetting.url(url));
        AbstractHttpClient ahc = new DefaultHttpClient();
        ahc.setCookieStore(cookieStore);

        try {
            // 使用登录时创建的客户端发送请求
            HttpResponse hr = hc.execute(hg);
            String htmlInfo = EntityUtils.toString(hr.getEntity()).replace(
                    "&nbsp", "");
            if (htmlInfo.contains("中原工学院信息门户登录")) {
                System.out.println("登陆超时");
                getScoreResult = "loginTimeOut";
            } else {
                scoreInfoList = getScoreInfoList(htmlInfo);
                getScoreResult = "ok";
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return getScoreResult;
    }

    /**
     * 获取成绩信息列表
     */
    private List<ScoreInfo> getScoreInfoList(String info) {
        List<ScoreInfo> listInfos = new ArrayList<ScoreInfo>();
        // 使用jsoup解析html
        Elements trElements = Jsoup.parse(info)
                .getElementsByClass("table_kscj").get(0)
                .getElementsByTag("tr");

        for (int i = 1; i < trElements.size(); i++) {
            Elements tdElements = trElements.get(i).getElementsByTag("td");

            String xn = tdElements.get(0).toString().split(">")[1]
                    .split("<")[0]; // 学年
            String xq = tdElements.get(1).toString().split(">")[1]
                    .split("<")[0]; // 学期
            String kc = tdElements.get(2).toString().split(">")[1]
                    .split("<")[0]; // 课程
            String kscs = tdElements.get(3).toString().split(">")[1]
                    .split("<")[0]; // 考试次数
            String bfzkscj = tdElements.get(4).toString().split(">")[1]
                    .split("<")[0]; // 百分制考试成绩
            String djzkscj = tdElements.get(5).toString().split(">")[1]
                    .split("<")[0]; // 等级制考试成绩
            String sftg = tdElements.get(6).toString().split(">")[1]
                    .split("<")[0]; // 是否通过
            String xf = tdElements.get(7).toString().split(">")[1]
                    .split("<")[0]; // 学分
            String jd = tdElements.get(8).toString().split(">")[1]
                    .split("<")[0]; // 绩点

            ScoreInfo scoreInfo = new ScoreInfo(xn, xq, kc, kscs, bfzkscj,
                    djzkscj, sftg, xf, jd);

            listInfos.add(scoreInfo);

        }

        return listInfos;
    }

    /**
     * 获取学生基本信息
     */
    public String getUserInfoSimp() {
        String result = "fail";
        String url = "http://my.zzti.edu.cn/index.portal?.pn=p804_p810";
        HttpGet hg = new HttpGet(ServerSetting.url(url));
        AbstractHttpClient ahc = new DefaultHttpClient();
        ahc.setCookieStore(cookieStore);

        try {
            HttpResponse hr = ahc.execute(hg);
            String htmlInfo = EntityUtils.toString(hr.getEntity()).replace(
                    "&nbsp", "");
            if (htmlInfo.contains("中原工学院信息门户登录")) {
                result = "loginTimeOut";
            } else {
                userSimpInfo = getUserInfoSimp(htmlInfo);
                System.out.println(userSimpInfo.getBh() + "-获取usersimpinfo-"
                        + userSimpInfo.getXm());
                result = "ok";
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            ahc.getConnectionManager().shutdown();
        }
        return result;
    }

    /**
     * 获取学生个人基本信息
     */
    private UserSimp getUserInfoSimp(String html) {

        Element htmlElement = Jsoup.parse(html)
                .getElementsByClass("table_xsxx").get(0);

        Elements thElements = htmlElement.getElementsByTag("th");

        String xh = splitStr(thElements.get(1).toString()); // xh
        String xm = splitStr(thElements.get(3).toString()); // xm
        String mz = splitStr(thElements.get(5).toString()); // mz
        String xb = splitStr(thElements.get(7).toString()); // xb
        String yz = splitStr(thElements.get(9).toString()); // yz
        String zy = splitStr(thElements.get(11).toString()); // zy
        // Keeps only the text before the first "00:0", which drops a trailing midnight time part
        // from the value.
        String csrq = splitStr(thElements.get(13).toString()).split("00:0")[0]; // csrq
        String rxsj = splitStr(thElements.get(15).toString()); // rxsj
        String bh = splitStr(thElements.get(17).toString()); // bh
        String zzmm = splitStr(thElements.get(19).toString()); // zzmm
        String xslb = splitStr(thElements.get(21).toString()); // xslb
        String xz = splitStr(thElements.get(23).toString()); // xz
        String xj = splitStr(thElements.get(25).toString()); // xj
        String dqzt = splitStr(thElements.get(27).toString()); // dqzt

        return new UserSimp(xh, xm, mz, xb, yz, zy, csrq, rxsj, bh, xslb,
                zzmm, xz, xj, dqzt);

    }

    /**
     * 获取校园卡消费信息
     */
    public String getSmartCardConsume() {
        String result = "fail";
        String url = "http://my.zzti.edu.cn/index.portal?.pn=p804_p1034";
        HttpGet hg = new HttpGet(ServerSetting.url(url));
        AbstractHttpClient ahc = new DefaultHttpClient();
        ahc.setCookieStore(cookieStore);
        try {
            HttpResponse hr = ahc.execute(hg);
            String htmlInfo = EntityUtils.toString(hr.getEntity());
            if (htmlInfo.contains("中原工学院信息门户登录")) {
                result = "loginTimeOut";
            } else {
                smartCardConsumeList = getSmartCardConsume(htmlInfo);
                result = "ok";
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            ahc.getConnectionManager().shutdown();
        }
        return result;
    }

    /**
     * 获取校园消费信息列表
     */
    private List<SmartCard> getSmartCardConsume(String htmlInfo) {

        List<SmartCard> smartCards = new ArrayList<SmartCard>();
        Elements elements = Jsoup.parse(htmlInfo).getElementsByClass(
                "table_kscj");

        if (elements.size() > 0) {

            Elements trElement = elements.get(0).getElementsByTag("tr");

            for (int i = 1; i < trElement.size(); i++) {

                Elements tdElements = trElement.get(i).getElementsByTag("td");

                if (tdElements.size() > 1) {
                    String jyrq = splitStr(tdElements.get(0).toString()).trim(); // 交易日期
                    String qblx = splitStr(tdElements.get(1).toString()).trim();
                    String jykm = splitStr(tdElements.get(2).toString()).trim(); // 交易科目
                    String jyje = splitStr(tdElements.get(3).toString()).trim(); // 交易金额
                    String jyye = splitStr(tdElements.get(4).toString()).trim(); // 交易余额

                    // 将个人信息保存到list中
                    SmartCard smartCard = new SmartCard(jyrq, qblx, jykm, jyje, jyye);
                    smartCards.add(smartCard);
                }

            }
        }
        return smartCards;
    }

    /**
     * 获取校园卡存款信息
     */
    public String getSmartCardSave() {
        String result = "fail";
        String url = "http://my.zzti.edu.cn/index.portal?.pn=p804_p1035";
        HttpGet hg = new HttpGet(ServerSetting.url(url));
        AbstractHttpClient ahc = new DefaultHttpClient();
        ahc.setCookieStore(cookieStore);
        try {
            HttpResponse hr = ahc.execute(hg);
            String htmlInfo = EntityUtils.toString(hr.getEntity());
            if (htmlInfo.contains("中原工学院信息门户登录")) {

                result = "loginTimeOut";
            } else {
                smartCardSaveList = getSmartCardsave(htmlInfo);
                result = "ok";
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            ahc.getConnectionManager().shutdown();
        }
        return result;
    }

    /**
     * 获取校园卡存款信息列表
     */
    private List<SmartCard> getSmartCardsave(String htmlInfo) {
        List<SmartCard> smartCards = new ArrayList<SmartCard>();
        Elements tables = Jsoup.parse(htmlInfo).getElementsByClass("table_kscj");
        if (tables.size() == 0) {
            return smartCards;
        }
        Elements trElement = tables.get(0).getElementsByTag("tr");
        for (int i = 1; i < trElement.size(); i++) {
            Elements tdElements = trElement.get(i).getElementsByTag("td");
            if (tdElements.size() > 1) {
                String jyrq = splitStr(tdElements.get(0).toString()).trim(); // 交易日期
                String qblx = splitStr(tdElements.get(1).toString()).trim();
                String jykm = splitStr(tdElements.get(2).toString()).trim(); // 交易科目
                String jyje = splitStr(tdElements.get(3).toString()).trim(); // 交易金额
                String jyye = splitStr(tdElements.get(4).toString()).trim(); // 交易余额


                // 将个人信息保存到list中
                SmartCard smartCard = new SmartCard(jyrq, qblx, jykm, jyje, jyye);
                smartCards.add(smartCard);
            }
        }
        return smartCards;
    }

    /**
     * 获取等级成绩，选课成绩，补考成绩
     */
    public String getGrade() {
        String result = "fail";
        String url = "http://jw.zzti.edu.cn/wsxk/stu_zxjg_rxyl.aspx";
        HttpGet hg = new HttpGet(ServerSetting.url(url));
        AbstractHttpClient ahc = new DefaultHttpClient();
        ahc.setCookieStore(cookieStore);

        try {
            HttpResponse hr = ahc.execute(hg);
            String htmlInfo = EntityUtils.toString(hr.getEntity());
            if (htmlInfo.contains("系统提示：您无权访问此页")) {

                result = "loginTimeOut";
            } else {
                gradeList = getGrade(htmlInfo);
                result = "ok";
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            ahc.getConnectionManager().shutdown();
        }
        return result;
    }

    /**
     * 获取等级成绩，选课成绩，补考成绩信息列表
     */
    private List<Grade> getGrade(String htmlInfo) {
        List<Grade> grades = new ArrayList<Grade>();
        Elements tablesElements = Jsoup.parse(htmlInfo).getElementsByTag(
                "table");

        for (int i = 0; i < tablesElements.size(); i++) {
            Elements trElements = tablesElements.get(i).getElementsByTag("tr");
            for (int j = 1; j < trElements.size(); j++) {
                Elements tdElements = trElements.get(j).getElementsByTag("td");

                if (tdElements.size() == 12) {

                    String strs = splitStr(tdElements.get(1).toString());
                    System.out.println("----" + strs);
                    // For cell text "[A01]Math", splitting on "]" gives "[A01" and "Math", so
                    // number is "A01" and name is "Math". Text with no "]" makes the name lookup
                    // throw.
                    String number = strs.split("]")[0].replace("[", "");
                    String name = strs.split("]")[1];
                    String grade = splitStr(tdElements.get(2).toString());
                    String teacher = splitStr(tdElements.get(5).toString());
                    grades.add(new Grade(number, name, teacher, grade));
                }
            }
        }

        return grades;
    }

    /**
     * 用于分割不规则字符
     */
    private String splitStr(String str) {
        return str.split(">")[1].split("<")[0];
    }

    /**
     * These getters return the static fields themselves, so each is null until its fetch method
     * has succeeded, and afterwards holds the last parsed result.
     */
    public static UserSimp getUserSimpInfo() {
        return userSimpInfo;
    }

    public static List<Course> getCourseList() {
        return courseList;
    }

    public static List<ScoreInfo> getScoreInfoList() {
        return scoreInfoList;
    }

    public static List<SmartCard> getSmartCardConsumeList() {
        return smartCardConsumeList;
    }

    public static List<SmartCard> getSmartCardSaveList() {
        return smartCardSaveList;
    }

    public static List<CetScore> getCetScoreList() {
        return cetScoreList;
    }

    public static List<BookInfo> getBookInfoList() {
        return bookInfoList;
    }

    public static List<Grade> getGradeList() {
        return gradeList;
    }

}
