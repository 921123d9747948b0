/*
 * Tells the injection binder which implementation class backs each of five concept-operation
 * interfaces by pairing each one with a class through bindClassIfAbsent; the Activator registers
 * one instance of this class as a ServicesBinder service.
 */
package com.ur.polyscope.concept.operations.internal;

import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.polyscope.concept.operations.ConceptOperationFactory;
import com.ur.polyscope.concept.operations.CopyOperationBuilder;
import com.ur.polyscope.concept.operations.MoveOperationBuilder;
import com.ur.polyscope.concept.operations.ProgramInstallationService;
import com.ur.polyscope.concept.operations.location.ConceptLocationFactory;

public class ServiceBinderImpl implements ServicesBinder {

    @Override
    public void bind(Binder binder) {
        binder.bindClassIfAbsent(CopyOperationBuilder.class, CopyOperationBuilderDummy.class);
        binder.bindClassIfAbsent(MoveOperationBuilder.class, MoveOperationBuilderDummy.class);
        // ConceptLocationFactory is paired with ConceptLocationFactoryDummy, not with
        // ConceptLocationFactoryImpl from this package.
        binder.bindClassIfAbsent(ConceptLocationFactory.class, ConceptLocationFactoryDummy.class);
        binder.bindClassIfAbsent(ProgramInstallationService.class, ProgramInstallationServiceDummy.class);
        binder.bindClassIfAbsent(ConceptOperationFactory.class, ConceptOperationFactoryDummy.class);
    }

    /**
     * Nothing is built here, and all setup happens in bind.
     */
    @Override
    public void load(Builder builder) {
    }
}
