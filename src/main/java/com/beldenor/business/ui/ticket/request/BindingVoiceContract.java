/*
 * Defines the contract for binding a voice device by its number. The server's String reply is
 * passed back to the view.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;

public interface BindingVoiceContract {
    interface View extends IBaseView<Presenter> {
        /**
         * Receives the raw String payload of a successful bind.
         */
        void bindingVoiceSuccess(String data);
    }

    interface Presenter extends IBasePresenter {
        void bindingVoice(String deviceNum);
    }
}
