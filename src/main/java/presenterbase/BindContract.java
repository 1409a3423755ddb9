package presenterbase;

import base.BaseView;

public final class BindContract {

    public interface View2 extends BaseView {

    }

    public interface Presenter {


    }


}
