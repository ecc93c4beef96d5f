/*
 * Lists MyMakeRecordBean items through two providers, one of which, an EditModeProvider built with
 * 1, is given this adapter itself; the public editMode flag starts false.
 */
package flc.ast.adapter;

import provider.EditModeProvider;

import flc.ast.bean.MyMakeRecordBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MakeRecordAdapter extends StkProviderMultiAdapter<MyMakeRecordBean> {

    public boolean editMode = false;

    public MakeRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(110));
        addItemProvider(new EditModeProvider(this, 1));
    }
}
