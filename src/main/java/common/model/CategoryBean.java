package common.model;

import com.galmevex.app.R;

/**
 * One of the four top items of the home page. A positive typeId opens that category; a
 * non-positive one opens the section page.
 */
public class CategoryBean {
    public int typeId;
    /**
     * The backend knows a category by its type number.
     */
    public int materielId;
    public int nameRes;
    public String eventName;

    /**
     * The label follows HomeFragment's order of the top items: 6, 7, 8, then -1.
     */
    public static CategoryBean of(int type) {
        CategoryBean bean = new CategoryBean();
        bean.typeId = type;
        bean.materielId = type;
        bean.eventName = "type" + type;
        switch (type) {
            case 6:
                bean.nameRes = R.string.top_label_0;
                break;
            case 7:
                bean.nameRes = R.string.top_label_1;
                break;
            case 8:
                bean.nameRes = R.string.top_label_2;
                break;
            default:
                bean.nameRes = R.string.top_label_3;
        }
        return bean;
    }
}
