/*
 * Empty contract: the view has only the BaseView members, and the presenter declares nothing.
 */
package presenterbase;

import app.mvp.BaseView;

public final class BindContract {

    public interface View extends BaseView {

    }

    public interface Presenter {


    }


}
