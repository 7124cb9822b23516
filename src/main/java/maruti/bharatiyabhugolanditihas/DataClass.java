/*
 * One mutable record type shared by all queries. Reading rows fill id, title and text; MCQ rows
 * fill que, the four options and ans; the bookmark fills id, tname, catid, title and aid. Fields a
 * query does not set stay 0 or null.
 */
package maruti.bharatiyabhugolanditihas;

public class DataClass {
    /**
     * For a bookmark, id is the row id of the saved text, catid its category and aid its position
     * in that category's list.
     */
    int id, catid, aid;
    String tname, title, text, que;
    String opt_a, opt_b, opt_c, opt_d;
    /**
     * Holds the decoded answer letter that AdapterForMcq matches against a to d.
     */
    String ans;

    public void setTname(String tname) {
        this.tname = tname;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setQue(String que) {
        this.que = que;
    }

    public void setOpt_d(String opt_d) {
        this.opt_d = opt_d;
    }

    public void setOpt_c(String opt_c) {
        this.opt_c = opt_c;
    }

    public void setOpt_b(String opt_b) {
        this.opt_b = opt_b;
    }

    public void setOpt_a(String opt_a) {
        this.opt_a = opt_a;
    }

    public void setAns(String ans) {
        this.ans = ans;
    }

    public void setCatid(int catid) {
        this.catid = catid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public int getAid() {
        return aid;
    }

    public int getCatid() {
        return catid;
    }

    public String getQue() {
        return que;
    }

    public String getOpt_d() {
        return opt_d;
    }

    public String getOpt_c() {
        return opt_c;
    }

    public String getOpt_b() {
        return opt_b;
    }

    public String getOpt_a() {
        return opt_a;
    }

    public String getAns() {
        return ans;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTname() {
        return tname;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public int getId() {
        return id;
    }
}
