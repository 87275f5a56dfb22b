/* Stand-in for CameraX (a device: see standin.camera.CameraDevice) under a fake name:
   androidx.camera.lifecycle.ProcessCameraProvider. bindToLifecycle binds the use cases to the back camera until the
   lifecycle owner is destroyed or they are unbound (delegate.unbindAll), and returns that camera. */
package cameraprovider;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CameraProviderHolder {
    /** The provider's working part; unbindAll unbinds every use case bound through it. */
    public static final class Delegate {
        private final List<camera.CameraUseCase> bound = new CopyOnWriteArrayList<>();

        public void unbindAll() {
            for (camera.CameraUseCase useCase : bound) {
                useCase.setBound(false);
            }
            bound.clear();
        }
    }

    public final Delegate delegate = new Delegate();

    public camera.CameraState bindToLifecycle(LifecycleOwner owner, camera.LensSelector selector,
            camera.CameraUseCase... useCases) {
        if (selector != camera.LensSelector.DEFAULT_BACK_CAMERA) {
            throw new IllegalArgumentException("Provided camera selector unable to resolve a camera for the given use case");
        }
        F.k_2 camera = new F.k_2();
        for (camera.CameraUseCase useCase : useCases) {
            if (!delegate.bound.contains(useCase)) {
                delegate.bound.add(useCase);
            }
            useCase.setBound(true);
        }
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner source) {
                for (camera.CameraUseCase useCase : useCases) {
                    useCase.setBound(false);
                    delegate.bound.remove(useCase);
                }
            }
        });
        return camera;
    }
}
