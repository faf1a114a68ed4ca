/*
 * Answers package lookups over a fixed collection of package fragments, matching each fragment's
 * fqName against the requested name with NullChecks.areEqual. Lookups return the matches as a new
 * list, append them to a caller's list, report whether none match, or list fragment names that
 * pass a SubPackageFilter. Each call scans the whole collection, and every element is cast to
 * PackageFragmentImpl, so an element of any other type throws ClassCastException.
 */
package fever;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

	public final class CollectionPackageProvider implements PackageFragmentProvider {
	   public final Collection packageFragments;

	   @Override
	   public final List getPackageFragments(PackageFqName fqName) {
	      Iterable fragments = (Iterable)this.packageFragments;
	      ArrayList matching = new ArrayList();
	      Iterator iterator = fragments.iterator();

	      while(iterator.hasNext()) {
	         Object fragment = iterator.next();
	         if (NullChecks.areEqual(((PackageFragmentImpl)fragment).fqName, fqName)) {
	            matching.add(fragment);
	         }
	      }

	      return (List)matching;
	   }

	   @Override
	   public final void collectPackageFragments(PackageFqName fqName, ArrayList arrayList) {
		      Iterable fragments = (Iterable)this.packageFragments;
		      Iterator iterator = fragments.iterator();

		      while(iterator.hasNext()) {
		         Object fragment = iterator.next();
		         if (NullChecks.areEqual(((PackageFragmentImpl)fragment).fqName, fqName)) {
		        	arrayList.add(fragment);
		         }
		      }
		}

	   /** Returns true when no fragment has the given name. */
	   @Override
	   public final boolean isPackageEmpty(PackageFqName fqName) {
	      Iterable fragments = (Iterable)this.packageFragments;
	      boolean noneMatch;
	      // An empty collection answers true without iterating; otherwise the loop stops at the
	      // first match.
	      if (fragments instanceof Collection && ((fragments instanceof Collection) && ((Collection)fragments).isEmpty())) {
	         noneMatch = true;
	      } else {
	         Iterator iterator = fragments.iterator();

	         while(true) {
	            if (!iterator.hasNext()) {
	               noneMatch = true;
	               break;
	            }

	            Object fragment = iterator.next();
	            if (NullChecks.areEqual(((PackageFragmentImpl)fragment).fqName, fqName)) {
	               noneMatch = false;
	               break;
	            }
	         }
	      }

	      return noneMatch;
	   }

	   @Override
	   public final Collection getSubPackagesOf(PackageFqName fqName, Function1 nameFilter) {
		      // Maps each fragment to its name through PackageFragmentMappers.FQ_NAME, keeps the
		      // names SubPackageFilter accepts for fqName, and collects them into a list.
		      return (Collection)SequenceUtilsKt.toList(SequenceUtilsKt.filter(SequenceUtilsKt.map(CollectionUtils.asSequence((Iterable)this.packageFragments), PackageFragmentMappers.FQ_NAME), new SubPackageFilter(fqName, 0)));
		   }

	   public CollectionPackageProvider(ArrayList packageFragments) {
	      // Keeps the given list itself, so later changes to it show up in every lookup.
	      this.packageFragments = packageFragments;
	   }

	}
