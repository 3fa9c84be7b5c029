// Stand-in for Forge 1.16.5 (not the real Forge): registers listeners and posts events to them.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Declares only register and post; Forge's bus interface also has addListener, addGenericListener
 * and unregister.
 */
public interface IEventBus {
	void register(Object target);

	/**
	 * Returns nothing here; Forge's post returns a boolean telling whether the event was canceled,
	 * and nothing in this stub can cancel.
	 */
	void post(Event event);

	/**
	 * The one implementation: @SubscribeEvent methods of an object (instance methods) or of a class
	 * (static methods), called in priority order; a generic event reaches only the listeners whose
	 * type argument matches.
	 */
	class Bus implements IEventBus {
		private final List<Listener> listeners = new ArrayList<>();

		private static class Listener {
			final Object target;
			final Method method;
			final EventPriority priority;
			final Class<?> eventType;
			final Type genericType;

			Listener(Object target, Method method) {
				this.target = target;
				this.method = method;
				this.priority = method.getAnnotation(SubscribeEvent.class).priority();
				this.eventType = method.getParameterTypes()[0];
				Type param = method.getGenericParameterTypes()[0];
				Type generic = param instanceof ParameterizedType ? ((ParameterizedType) param).getActualTypeArguments()[0] : null;
				this.genericType = generic instanceof ParameterizedType ? ((ParameterizedType) generic).getRawType() : generic;
			}
		}

		@Override
		public void register(Object target) {
			boolean isClass = target instanceof Class;
			for (Class<?> c = isClass ? (Class<?>) target : target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
				for (Method m : c.getDeclaredMethods()) {
					if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass && m.getParameterCount() == 1) {
						m.setAccessible(true);
						listeners.add(new Listener(isClass ? null : target, m));
					}
				}
			}
			listeners.sort(Comparator.comparing(l -> l.priority));
		}

		@Override
		public void post(Event event) {
			for (Listener l : new ArrayList<>(listeners)) {
				if (!l.eventType.isInstance(event))
					continue;
				if (event instanceof GenericEvent && l.genericType instanceof Class && l.genericType != ((GenericEvent<?>) event).getGenericType())
					continue;
				try {
					l.method.invoke(l.target, event);
				} catch (InvocationTargetException e) {
					if (e.getCause() instanceof RuntimeException)
						throw (RuntimeException) e.getCause();
					throw new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
		}
	}
}
