// Stand-in for the school's portal, academic system, library catalogue, news site and banner-picture host, which can't be had here.
package schoolserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Answers the paths of the school's servers from school-data.txt, in the markup the app's
 * parsers read. The portal session (cookie JSESSIONID) comes from loginPortalUrl.portal; the
 * academic-system session (cookie ASP.NET_SessionId) only from cas_hnsf.aspx with a portal session.
 */
public class SchoolServer {
    private static final String[] WEEKDAYS = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    private static final String[] PROFILE_LABELS = {"学号", "姓名", "民族", "性别", "院系", "专业", "出生日期",
            "入学时间", "班级", "政治面貌", "学生类别", "学制", "学籍", "当前状态"};
    private static final String LOGIN_TITLE = "中原工学院信息门户登录";
    private static final String NO_RIGHT_PAGE = page("系统提示", "<p>系统提示：您无权访问此页</p>");
    private static final String PORTAL_COOKIE = "JSESSIONID";
    private static final String ACADEMIC_COOKIE = "ASP.NET_SessionId";
    private static final Charset GB2312 = Charset.forName("GB2312");

    private static String base;
    private static List<String[]> data;
    private static byte[] banner;
    private static final Map<String, String> portalSessions = new ConcurrentHashMap<>();
    private static final Map<String, String> academicSessions = new ConcurrentHashMap<>();

    /** Starts the server once; every call returns its base URL, like http://127.0.0.1:41234. */
    public static synchronized String start() throws IOException {
        if (base != null) {
            return base;
        }
        data = new ArrayList<>();
        for (String line : new String(read("school-data.txt"), StandardCharsets.UTF_8).split("\r?\n")) {
            if (!line.trim().isEmpty() && !line.startsWith("#")) {
                data.add(line.split("\\|", -1));
            }
        }
        banner = read("banner.png");
        final AtomicInteger count = new AtomicInteger();
        ThreadFactory threads = r -> {
            Thread t = new Thread(r, "school-server-" + count.incrementAndGet());
            t.setDaemon(true);
            return t;
        };
        final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(threads));
        server.createContext("/", SchoolServer::handle);
        // Started from a daemon thread so that the server's own dispatcher thread is a daemon too.
        Thread starter = threads.newThread(server::start);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        return base;
    }

    private static byte[] read(String name) throws IOException {
        try (InputStream in = SchoolServer.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IOException("no class-path resource schoolserver/" + name);
            }
            return in.readAllBytes();
        }
    }

    /** Rows of a kind, without the kind; with an account, only its rows and without the account. */
    private static List<String[]> rows(String kind, String account) {
        List<String[]> list = new ArrayList<>();
        for (String[] row : data) {
            if (row[0].equals(kind) && (account == null || row[1].equals(account))) {
                list.add(Arrays.copyOfRange(row, account == null ? 1 : 2, row.length));
            }
        }
        return list;
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            route(ex);
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        if (path.equals("/loginPortalUrl.portal")) {
            login(ex);
        } else if (path.equals("/index.portal")) {
            String account = portalSessions.get(cookie(ex, PORTAL_COOKIE));
            String page = account == null ? loginPage("") : portalPage(account, query.get(".pn"));
            html(ex, page);
        } else if (path.equals("/cas_hnsf.aspx")) {
            String account = portalSessions.get(cookie(ex, PORTAL_COOKIE));
            if (account != null) {
                String id = UUID.randomUUID().toString().replace("-", "");
                academicSessions.put(id, account);
                ex.getResponseHeaders().add("Set-Cookie", ACADEMIC_COOKIE + "=" + id + "; Path=/");
            }
            html(ex, account == null ? NO_RIGHT_PAGE
                    : page("教务管理系统", "<p>" + esc(name(account)) + "，欢迎进入教务管理系统。</p>"));
        } else if (path.equals("/xscj/Stu_djkscj_rpt.aspx") || path.equals("/wsxk/stu_zxjg_rxyl.aspx")) {
            String account = academicSessions.get(cookie(ex, ACADEMIC_COOKIE));
            html(ex, account == null ? NO_RIGHT_PAGE : path.startsWith("/xscj/") ? cetPage(account) : creditPage(account));
        } else if (path.equals("/opac_two/search2/searchout.jsp")) {
            Map<String, String> form = body(ex);
            String word = form.containsKey("suchen_word") ? form.get("suchen_word") : form.get("opacsearchSw");
            gb2312(ex, searchPage(word == null ? "" : word));
        } else if (path.equals("/opac_two/search2/detail.jsp")) {
            List<String[]> books = rows("book", null);
            for (int i = 0; i < books.size(); i++) {
                if (String.valueOf(i + 1).equals(query.get("no"))) {
                    String[] b = books.get(i);
                    gb2312(ex, page(b[0], "<h2>" + esc(b[0]) + "</h2>" + fields("book",
                            new String[]{"题名", "责任者", "出版社", "ISBN", "索书号"}, b)));
                    return;
                }
            }
            notFound(ex);
        } else if (path.equals("/index/xwdt.htm") || path.equals("/index/tzgg.htm")) {
            boolean news = path.equals("/index/xwdt.htm");
            html(ex, listPage(news ? "新闻动态" : "通知公告", news ? "news" : "notice", news ? "1001" : "1002"));
        } else if (path.startsWith("/info/1001/") || path.startsWith("/info/1002/")) {
            String no = path.substring("/info/1001/".length());
            for (String[] item : rows(path.startsWith("/info/1001/") ? "news" : "notice", null)) {
                if (no.equals(item[0] + ".htm")) {
                    html(ex, page(item[1], "<h2>" + esc(item[1]) + "</h2><p class=\"date\">" + esc(item[2])
                            + "</p><div class=\"content\"><p>" + esc(item[3]) + "</p></div>"));
                    return;
                }
            }
            notFound(ex);
        } else if (path.startsWith("/forum/")) {
            send(ex, 200, "image/png", banner);
        } else {
            notFound(ex);
        }
    }

    private static void login(HttpExchange ex) throws IOException {
        Map<String, String> form = body(ex);
        String user = form.get("userName");
        String password = form.get("password");
        if (user == null || user.isEmpty() || password == null || password.isEmpty()) {
            html(ex, loginPage(""));
            return;
        }
        for (String[] account : rows("account", null)) {
            if (account[0].equals(user) && account[1].equals(password)) {
                String id = UUID.randomUUID().toString().replace("-", "").toUpperCase();
                portalSessions.put(id, user);
                ex.getResponseHeaders().add("Set-Cookie", PORTAL_COOKIE + "=" + id + "; Path=/");
                html(ex, page("中原工学院信息门户", "<p>欢迎您，" + esc(name(user))
                        + "</p><ul><li><a href=\"index.portal?.pn=p804_p810\">我的基本信息</a></li>"
                        + "<li><a href=\"index.portal?.pn=p804_p825\">我的课表</a></li>"
                        + "<li><a href=\"index.portal?.pn=p804_p826\">我的成绩</a></li></ul>"));
                return;
            }
        }
        html(ex, loginPage("用户不存在或密码错误"));
    }

    private static String loginPage(String message) {
        return page(LOGIN_TITLE, "<h2>" + LOGIN_TITLE + "</h2><p class=\"error\">" + message + "</p>"
                + "<form method=\"post\" action=\"loginPortalUrl.portal\">用户名<input name=\"userName\">"
                + "密码<input type=\"password\" name=\"password\"><input type=\"submit\" value=\"登录\"></form>");
    }

    private static String portalPage(String account, String pn) {
        if ("p804_p825".equals(pn)) {
            return page("我的课表", timetable(account));
        } else if ("p804_p826".equals(pn)) {
            return page("我的成绩", table("class=\"table_kscj\"", new String[]{"学年", "学期", "课程", "考试次数",
                    "百分制成绩", "等级制成绩", "是否通过", "学分", "绩点"}, rows("score", account)));
        } else if ("p804_p810".equals(pn)) {
            List<String[]> profile = rows("profile", account);
            return page("我的基本信息", profile.isEmpty() ? "<p>无学生信息</p>"
                    : fields("table_xsxx", PROFILE_LABELS, profile.get(0)));
        } else if ("p804_p1034".equals(pn) || "p804_p1035".equals(pn)) {
            boolean consume = "p804_p1034".equals(pn);
            List<String[]> records = rows(consume ? "consume" : "save", account);
            // With no records the page has no table, only a line saying so.
            return page(consume ? "一卡通消费记录" : "一卡通存款记录", records.isEmpty() ? "<p>没有记录</p>"
                    : table("class=\"table_kscj\"", new String[]{"交易日期", "钱包类型", "交易科目", "交易金额", "交易余额"},
                    records));
        }
        return null;
    }

    /**
     * The timetable: a row per periods and a column per weekday. Each class is a
     * {@code <p align="left">NAME<br>TEACHER<br>[B-E周]星期X[P-Q节]<br>ROOM<br></p>}, so jsoup prints it
     * on one line and every part comes out bare; each row ends with an empty
     * {@code <td align="left">} (备注) that the parser skips.
     */
    private static String timetable(String account) {
        Map<Integer, Map<String, StringBuilder>> grid = new TreeMap<>();
        for (String[] c : rows("course", account)) {
            String[] p = c[2].split("-");
            int key = Integer.parseInt(p[0].trim()) * 100 + Integer.parseInt(p[1].trim());
            Map<String, StringBuilder> row = grid.computeIfAbsent(key, k -> new HashMap<>());
            row.computeIfAbsent(c[1], k -> new StringBuilder()).append("<p align=\"left\">").append(esc(c[0]))
                    .append("<br>").append(esc(c[4])).append("<br>[").append(esc(c[3])).append("周]")
                    .append(esc(c[1])).append('[').append(esc(c[2])).append("节]<br>").append(esc(c[5]))
                    .append("<br></p>");
        }
        StringBuilder s = new StringBuilder("<table class=\"table_kc\"><tr><th>节次</th>")
                .append(cells("th", WEEKDAYS)).append("<th>备注</th></tr>");
        for (Map.Entry<Integer, Map<String, StringBuilder>> row : grid.entrySet()) {
            s.append("<tr><td>").append(row.getKey() / 100).append('-').append(row.getKey() % 100).append("节</td>");
            for (String day : WEEKDAYS) {
                StringBuilder cell = row.getValue().get(day);
                s.append("<td>").append(cell == null ? "" : cell).append("</td>");
            }
            s.append("<td align=\"left\"></td></tr>");
        }
        return s.append("</table>").toString();
    }

    /** CET rows, under a header row of th cells. */
    private static String cetPage(String account) {
        return page("等级考试成绩", table("id=\"ID_Table\"", new String[]{"等级", "考试年月", "听力", "阅读", "总分"},
                rows("cet", account)));
    }

    /** Credits: one table for the general electives (numbers starting TS) and one for the others. */
    private static String creditPage(String account) {
        StringBuilder s = new StringBuilder();
        for (boolean general : new boolean[]{true, false}) {
            List<String[]> cells = new ArrayList<>();
            for (String[] r : rows("credit", account)) {
                if (r[0].startsWith("TS") == general) {
                    cells.add(new String[]{String.valueOf(cells.size() + 1), "[" + r[0] + "]" + r[1], r[2],
                            String.valueOf(Math.round(Double.parseDouble(r[2]) * 16)),
                            general ? "公共选修" : "专业课", r[3], "正选", "本部", "", "", "考查", "已选中"});
                }
            }
            s.append("<h3>").append(general ? "公共选修课" : "专业课程").append("</h3>").append(table("class=\"grade\"",
                    new String[]{"序号", "课程", "学分", "总学时", "课程类别", "教师", "选课类型", "校区", "上课时间",
                            "上课地点", "考核方式", "状态"}, cells));
        }
        return page("学生选课结果", s.toString());
    }

    private static String searchPage(String word) {
        StringBuilder s = new StringBuilder("<div id=\"searchout_tuwen\"><table>")
                .append("<tr>").append(cells("th", new String[]{"序号", "题名(详细信息)", "责任者", "出版社", "ISBN",
                        "索书号"})).append("</tr>");
        List<String[]> books = rows("book", null);
        int hits = 0;
        for (int i = 0; i < books.size(); i++) {
            String[] b = books.get(i);
            if (b[0].contains(word)) {
                s.append("<tr><td>").append(++hits).append("</td><td><a href=\"detail.jsp?no=").append(i + 1)
                        .append("\">").append(esc(b[0])).append("</a></td>")
                        .append(cells("td", Arrays.copyOfRange(b, 1, 5))).append("</tr>");
            }
        }
        s.append("</table></div><p>检索词“").append(esc(word)).append("”共命中").append(hits).append("条</p>");
        return page("书目检索结果", s.toString());
    }

    /** A news or notice list: entry rows of four cells, then a four-cell pager row. */
    private static String listPage(String title, String kind, String dir) {
        List<String[]> items = rows(kind, null);
        StringBuilder s = new StringBuilder("<table class=\"winstyle67214\">");
        for (String[] item : items) {
            s.append("<tr><td>·</td><td><a href=\"../info/").append(dir).append('/').append(esc(item[0]))
                    .append(".htm\" target=\"_blank\">").append(esc(item[1])).append("</a></td><td><span>")
                    .append(esc(item[2])).append("</span></td><td></td></tr>");
        }
        s.append("<tr><td></td><td>共").append(items.size()).append("条 首页 上页 下页 尾页</td><td>1/1</td><td></td></tr>");
        return page(title, s.append("</table>").toString());
    }

    /** Label/value pairs as th cells, two pairs a row. */
    private static String fields(String cls, String[] labels, String[] values) {
        StringBuilder s = new StringBuilder("<table class=\"" + cls + "\">");
        for (int i = 0; i < labels.length; i++) {
            s.append(i % 2 == 0 ? "<tr>" : "").append("<th>").append(labels[i]).append("</th><th>")
                    .append(esc(values[i])).append("</th>").append(i % 2 == 1 || i == labels.length - 1 ? "</tr>" : "");
        }
        return s.append("</table>").toString();
    }

    /** A table with a header row of th cells and a td row per row. */
    private static String table(String attr, String[] heads, List<String[]> rows) {
        StringBuilder s = new StringBuilder("<table " + attr + ">");
        s.append("<tr>").append(cells("th", heads)).append("</tr>");
        for (String[] r : rows) {
            s.append("<tr>").append(cells("td", r)).append("</tr>");
        }
        return s.append("</table>").toString();
    }

    private static String cells(String tag, String[] values) {
        StringBuilder s = new StringBuilder();
        for (String v : values) {
            s.append('<').append(tag).append('>').append(esc(v)).append("</").append(tag).append('>');
        }
        return s.toString();
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><title>" + esc(title) + "</title></head><body>" + body + "</body></html>";
    }

    private static String name(String account) {
        List<String[]> profile = rows("profile", account);
        return profile.isEmpty() ? account : profile.get(0)[1];
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String cookie(HttpExchange ex, String name) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", new ArrayList<>())) {
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) {
                    return kv[1];
                }
            }
        }
        return "";
    }

    private static Map<String, String> form(String text) {
        Map<String, String> map = new HashMap<>();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                String[] kv = pair.split("=", 2);
                map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return map;
    }

    private static Map<String, String> body(HttpExchange ex) throws IOException {
        return form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    }

    private static void html(HttpExchange ex, String page) throws IOException {
        if (page == null) {
            notFound(ex);
        } else {
            send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void gb2312(HttpExchange ex, String page) throws IOException {
        send(ex, 200, "text/html; charset=gb2312", page.getBytes(GB2312));
    }

    private static void notFound(HttpExchange ex) throws IOException {
        send(ex, 404, "text/html; charset=utf-8", page("404", "<p>页面不存在</p>").getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
