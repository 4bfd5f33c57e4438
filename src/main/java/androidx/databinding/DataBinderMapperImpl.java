package androidx.databinding;

/**
 * The app's root mapper, which DataBindingUtil creates by this name: it hands layout ids and view
 * tags to the module mappers that stand in the tree, and each of those adds the mappers it
 * depends on. The modules are named by package (the library's feature-module form): the merged
 * mapper loads "<package>.DataBinderMapperImpl" on the first lookup that no loaded mapper
 * answers, so a module whose mapper is not in the build is skipped instead of failing the rest.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("se.evtanor.vcc");
    addMapper("se.evtanor.vcc.servicebooking");
    addMapper("se.evtanor.vcc.plugins.inappengagement");
    addMapper("se.evtanor.vcc.plugins.vocwidgets");
    addMapper("com.galrebex.car.home");
    addMapper("com.galrebex.carebyvolvosubscription.ui");
    addMapper("com.galrebex.presentation.ordertracking");
    addMapper("com.galrebex.presentation.support");
    addMapper("com.galrebex.ui.components");
    addMapper("com.galrebex.ui.recharge");
  }
}
