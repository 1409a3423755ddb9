package presenterbase;

import app.mvp.BaseView;

public final class BindContract {

    public interface View2 extends BaseView {

    }

    public interface Presenter {


    }


}
