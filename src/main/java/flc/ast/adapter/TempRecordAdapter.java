/*
 * Lists MyTempRecordBean items through two providers, one of which, an EditModeProvider built with
 * 3, is given this adapter itself; the public editMode flag starts false.
 */
package flc.ast.adapter;

import provider.EditModeProvider;

import flc.ast.bean.MyTempRecordBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class TempRecordAdapter extends StkProviderMultiAdapter<MyTempRecordBean> {

    public boolean editMode = false;

    public TempRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(110));
        addItemProvider(new EditModeProvider(this, 3));
    }
}
